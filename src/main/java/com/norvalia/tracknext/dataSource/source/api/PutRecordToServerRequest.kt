/*
 * Passes the JSON body string to apiService.putRecordToServer on the IO dispatcher and hands the
 * Retrofit Response back through the caller's mutable holder instead of returning it.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun APIDataSourceImpl.putRecordToServerRequest(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) = withContext(Dispatchers.IO) {
    // If the call throws, the exception propagates and element keeps its previous value.
    response.element =
        apiService.putRecordToServer(url, getAuthHeadersFromSharedPreferences(), body.toRequestBody("application/json; charset=utf-8".toMediaType()))
}
