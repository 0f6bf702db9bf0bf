package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun APIDataSourceImpl.stopTrip(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    requestBody: String
) {
    // Auth headers are read inside the IO block, so each call fetches them again off the caller's
    // thread.
    withContext(Dispatchers.IO) {
        val header = getAuthHeadersFromSharedPreferences()
        val requestDataBody = requestBody.toRequestBody("application/json; charset=utf-8".toMediaType())
        response.element = apiService.postStopTrip(url, header,requestDataBody)
    }
}
