/*
 * Posts a JSON login body to the given url and stores the Retrofit response in the caller's ref.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal suspend fun loginUserCall(
    apiDataSource: APIDataSourceImpl,
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) {
    val apiService = apiDataSource.apiService
    // Unlike the other calls here, no auth headers are read or sent.
    val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
    response.element = apiService.postLoggedInUser(url, requestBody)
}
