/*
 * Posts a JSON body with auth headers to the given url and hands back the Retrofit response by
 * writing it into the caller's ref.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal suspend fun hotspotHexagonDetailsCall(
    apiDataSource: APIDataSourceImpl,
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) {
    val apiService = apiDataSource.apiService
    val authHeadersMap = apiDataSource.getAuthHeadersFromSharedPreferences()
    // The raw string is sent unchanged, encoded as UTF-8 and labelled as JSON.
    val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
    response.element = apiService.postHotspotHexagonDetails(url, authHeadersMap, requestBody)
}
