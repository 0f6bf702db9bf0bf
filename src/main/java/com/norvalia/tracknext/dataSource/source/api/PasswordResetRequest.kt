/*
 * Posts a password reset JSON body with the stored auth headers on the IO dispatcher.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun APIDataSourceImpl.passwordResetRequest(
    response: Ref.ObjectRef<Response<*>?>,
    url: String,
    body: String
) {
    withContext(Dispatchers.IO) {
        val headers = getAuthHeadersFromSharedPreferences()
        val bodyPassword = body.toRequestBody("application/json; charset=utf-8".toMediaType())
        // The response is written into the caller's ObjectRef rather than returned, so the caller
        // reads it once this suspend call resumes.
        response.element = apiService.postRecordToServer(url, headers, bodyPassword)
    }
}
