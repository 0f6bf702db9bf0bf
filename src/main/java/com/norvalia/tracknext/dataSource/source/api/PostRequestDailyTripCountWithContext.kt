/*
 * Posts a daily trip count as a JSON body with stored auth headers on the IO dispatcher,
 * publishing the Retrofit response through the shared Ref holder for callers to read once invoke
 * resumes.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class PostRequestDailyTripCountWithContext(
        private val impl: APIDataSourceImpl,
        private val response: Ref.ObjectRef<Response<*>>,
        private val url: String, private val body: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val header = impl.getAuthHeadersFromSharedPreferences()
            // The string is sent as-is with a UTF-8 JSON media type and is not checked here.
            val requestBody = body
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            response.element = impl.apiService.postDailyTripCount(url, header, requestBody)
        }
    }
}
