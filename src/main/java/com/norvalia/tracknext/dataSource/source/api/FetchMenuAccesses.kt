/*
 * Sends a JSON body to fetch menu accesses for a URL on the IO dispatcher, leaving the Retrofit
 * response in the caller's holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun APIDataSourceImpl.fetchMenuAccesses(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) {
    withContext(Dispatchers.IO) {
        // The raw string is sent unchanged and labelled as UTF-8 JSON; nothing here checks that it
        // is valid JSON.
        val requestBody: RequestBody =
            body.toRequestBody("application/json; charset=utf-8".toMediaType())
        response.element = apiService
            .getMenuAccesses(url, getAuthHeadersFromSharedPreferences(), requestBody)
    }
}
