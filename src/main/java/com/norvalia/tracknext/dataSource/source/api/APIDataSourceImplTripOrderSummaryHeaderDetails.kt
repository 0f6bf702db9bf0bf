/*
 * Issues a trip header-details GET with no body on the IO dispatcher, writing the Retrofit
 * response into the caller's ObjectRef.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun APIDataSourceImpl.tripOrderSummaryHeaderDetails(
    response: Ref.ObjectRef<Response<*>>,
    url: String
) {
    withContext(Dispatchers.IO) {
        val header = getAuthHeadersFromSharedPreferences()
        // Unlike the post calls, only the URL and header are sent.
        response.element = apiService.getTripHeaderDetails(url, header)
    }
}
