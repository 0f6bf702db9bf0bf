/*
 * Posts a JSON string to the messages endpoint on the IO dispatcher with stored auth headers, and
 * passes the Retrofit response out by writing it into the shared reference holder, not by
 * returning it.
 */
package com.norvalia.tracknext.dataSource.source.api

import com.norvalia.tracknext.dataSource.data.remote.api.APIService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal class FetchMessagesBlock(
    private val impl: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>>,
    private val url: String,
    private val body: String,
) {
    public suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
          val service:
                APIService = impl.apiService
          val headers = impl.getAuthHeadersFromSharedPreferences()
          // The body string is sent unchanged, labelled as UTF-8 JSON.
          response.element = service.postFetchMessages(url, headers, body.toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
    }
}
