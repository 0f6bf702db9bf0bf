/*
 * Sends a JSON image payload to the given URL, with auth headers fetched again on each call.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal suspend fun APIDataSourceImpl.saveImageDataRequest(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) {
    // The result goes into the holder's element instead of being returned, which replaces whatever
    // the holder held before.
    response.element = apiService.saveImageData(
        url,
        getAuthHeadersFromSharedPreferences(),
        body.toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
    )
}
