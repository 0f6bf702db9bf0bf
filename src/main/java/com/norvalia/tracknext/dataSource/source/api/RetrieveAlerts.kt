/*
 * Posts the caller's JSON text to the alerts endpoint on the IO dispatcher and leaves the response
 * in the caller's holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun APIDataSourceImpl.retrieveAlerts(response : Ref.ObjectRef<Response<*>>, url : String, body : String)
{
    withContext(Dispatchers.IO) {
        // The text is sent verbatim and labelled as UTF-8 JSON, and nothing here checks that it
        // parses.
        val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
        response.element = apiService.getAlerts(url, getAuthHeadersFromSharedPreferences(), requestBody)
    }
}
