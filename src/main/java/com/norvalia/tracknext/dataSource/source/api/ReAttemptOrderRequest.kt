/*
 * Wraps the body string as UTF-8 JSON and sends it via apiService.getReAttemptOrder with auth
 * headers, switching to the IO dispatcher for the call.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun APIDataSourceImpl.reAttemptOrderRequest(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) = withContext(Dispatchers.IO) {
    // The result is assigned rather than returned, so withContext yields Unit and callers must
    // read the holder.
    response.element =
        apiService.getReAttemptOrder(url, getAuthHeadersFromSharedPreferences(), body.toRequestBody("application/json; charset=utf-8".toMediaType()))
}
