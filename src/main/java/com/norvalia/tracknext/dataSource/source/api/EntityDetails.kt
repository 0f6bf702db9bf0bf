/*
 * Sends a JSON body along with the URL and auth headers to fetch entity details on an IO thread,
 * then stores the Retrofit response in the caller's holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun APIDataSourceImpl.fetchEntityDetails(
    response:Ref.ObjectRef<Response<*>>,
    url:String,
    body:String
) {
    withContext(Dispatchers.IO) {
        val headers = getAuthHeadersFromSharedPreferences()
        // The raw string is sent unchanged, labelled as UTF-8 JSON; it is neither validated nor
        // serialized here.
        val requestBody = body.toRequestBody(
            "application/json; charset=utf-8".toMediaType())
        response.element = apiService
            .getEntityDetails( url, headers, requestBody)
    }
}
