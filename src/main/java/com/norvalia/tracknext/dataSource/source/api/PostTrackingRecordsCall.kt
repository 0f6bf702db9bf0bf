package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Posts [body] as JSON to [url] with the stored auth headers and stores the result in [response].
 */
internal suspend fun postTrackingRecordsCall(
    dataSource: APIDataSourceImpl,
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String,
) {
    val apiService = dataSource.apiService
    // Read per call, so headers changed in preferences apply to the next request.
    val headers = dataSource.getAuthHeadersFromSharedPreferences()
    val requestBody: RequestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
    // Caller reads the result from response.element; exceptions propagate, nothing is caught.
    response.element = apiService.postTrackingRecord(url, headers, requestBody)
}
