/*
 * Posts a JSON logout body with auth headers to the given url and stores the Retrofit response in
 * the caller's ref.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal suspend fun logoutUserCall(
    apiDataSource: APIDataSourceImpl,
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) {
    val apiService = apiDataSource.apiService
    // The auth headers are fetched on every call and are not held between calls.
    val authHeadersMap = apiDataSource.getAuthHeadersFromSharedPreferences()
    val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
    response.element = apiService.postLogoutUser(url, authHeadersMap, requestBody)
}
