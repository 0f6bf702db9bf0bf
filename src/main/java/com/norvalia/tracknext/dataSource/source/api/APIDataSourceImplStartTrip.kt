/*
 * Sends a stop-trip JSON body to the given URL on the IO dispatcher and passes the Retrofit
 * response back through the caller's ObjectRef instead of returning it.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun APIDataSourceImpl.startTrip(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    requestBody: String
) {
    // The suspend call resumes only after this block ends, so the caller can read element once
    // stopTrip returns.
    withContext(Dispatchers.IO) {
        val header = getAuthHeadersFromSharedPreferences()
        val requestDataBody = requestBody.toRequestBody("application/json; charset=utf-8".toMediaType())
        // Set only when the call returns; if it throws, element keeps its earlier value and the
        // exception reaches the caller.
        response.element = apiService.postStartTrip(url, header,requestDataBody)
    }
}
