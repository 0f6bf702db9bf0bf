/*
 * Sends the given JSON string to apiService.putMarkOnBreak on the IO dispatcher, with headers from
 * getAuthHeadersFromSharedPreferences and a UTF-8 JSON media type.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun APIDataSourceImpl.putMarkOnBreakRequest(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) = withContext(Dispatchers.IO) {
    // The caller reads the Response from this holder after the suspend call resumes.
    response.element =
        apiService.putMarkOnBreak(url, getAuthHeadersFromSharedPreferences(), body.toRequestBody("application/json; charset=utf-8".toMediaType()))
}
