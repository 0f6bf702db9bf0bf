/*
 * Posts a JSON string to the given URL on the IO dispatcher and stores the Retrofit response in
 * the shared Ref holder, so callers read response.element after invoke returns.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class PostDeviceStatusWithContext(
    private val impl: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>>,
    private val url: String, private val body: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val requestBody = body
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            // This request sends no auth header, and it overwrites whatever the caller's holder
            // held before.
            response.element = impl.apiService.postDeviceStatus(url, requestBody)
        }
    }
}
