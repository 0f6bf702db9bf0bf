/*
 * Posts a device-info JSON body through postMobileDeviceInfo on the IO dispatcher, leaving the
 * response in the caller's ObjectRef.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun APIDataSourceImpl.postDeviceInfoRequest(
    response: Ref.ObjectRef<Response<*>?>,
    url: String,
    body: String
) {
    withContext(Dispatchers.IO) {
        // Unlike the other requests here, no auth headers are read or sent.
        val bodyDetails = body.toRequestBody("application/json; charset=utf-8".toMediaType())
        response.element =
            apiService.postMobileDeviceInfo(url, bodyDetails)
    }
}
