/*
 * Posts a JSON string body with the stored auth headers through postArrayRecordToServer on the IO
 * dispatcher, storing the response in the caller's ObjectRef.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun APIDataSourceImpl.postArrayRecordRequest(
    response: Ref.ObjectRef<Response<*>?>,
    url: String,
    body: String
) {
    withContext(Dispatchers.IO) {
        val headers = getAuthHeadersFromSharedPreferences()
        // The string is wrapped unchanged as UTF-8 JSON, and its contents are not checked here.
        val bodyDetails = body.toRequestBody("application/json; charset=utf-8".toMediaType())
        response.element =
            apiService.postArrayRecordToServer(url, headers, bodyDetails)
        println(response.element)
    }
}
