/*
 * Requests the order history list from the given url with auth headers and no request body,
 * storing the Retrofit response in the caller's ref.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun orderHistoryListCall(
    apiDataSource: APIDataSourceImpl,
    response: Ref.ObjectRef<Response<*>>,
    url: String
) {
    val apiService = apiDataSource.apiService
    val headersMap = apiDataSource.getAuthHeadersFromSharedPreferences()
    response.element = apiService.getOrderHistoryList(url, headersMap)
}
