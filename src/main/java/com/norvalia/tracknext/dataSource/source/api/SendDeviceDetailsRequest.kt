/*
 * Sends device details as JSON to the given URL and writes the Response into the caller's holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal suspend fun APIDataSourceImpl.sendDeviceDetailsRequest(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) {
    // Unlike the image saves, this call attaches no auth headers.
    response.element = apiService.postDeviceDetails(
        url,
        body.toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
    )
}
