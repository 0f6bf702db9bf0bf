/*
 * Posts a custom-form record as JSON with auth headers from shared preferences, running on the IO
 * dispatcher and leaving the Retrofit response in the caller's Ref holder instead of returning it.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class PostRecordToServerForCustomFormWithContext(
    private val impl: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>>,
    private val url: String, private val body: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // The header lookup runs inside withContext, so it also happens on the IO dispatcher.
            val header = impl.getAuthHeadersFromSharedPreferences()

            val requestBody = body
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            response.element =
                impl.apiService.postRecordToServerForCustomForm(url, header, requestBody)
        }
    }
}
