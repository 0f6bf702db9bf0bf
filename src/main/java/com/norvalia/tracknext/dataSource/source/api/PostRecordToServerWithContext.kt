/*
 * Sends a record body as JSON through the updateOrderResponse endpoint with stored auth headers on
 * the IO dispatcher, writing the result into the caller's Ref holder, which each invoke
 * overwrites.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class PostRecordToServerWithContext(
    private val impl: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>>,
    private val url: String, private val body: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val header = impl.getAuthHeadersFromSharedPreferences()
            val requestBody = body
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            // The holder is assigned only after the call returns, so if the call throws, the old
            // value stays in place.
            response.element = impl.apiService.updateOrderResponse(url, header, requestBody)
        }
    }
}
