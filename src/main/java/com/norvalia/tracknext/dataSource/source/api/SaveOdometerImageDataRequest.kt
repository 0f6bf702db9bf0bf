/*
 * Sends a JSON odometer image payload to the given URL, with auth headers fetched again on each
 * call.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal suspend fun APIDataSourceImpl.saveOdometerImageDataRequest(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) {
    // The Response replaces the holder's element, so callers read it from there after this
    // returns.
    response.element = apiService.saveOdometerImageData(
        url,
        getAuthHeadersFromSharedPreferences(),
        body.toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
    )
}
