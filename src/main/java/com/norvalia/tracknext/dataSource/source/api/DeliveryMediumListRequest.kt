/*
 * Sends the delivery medium list request off the main thread and passes back whatever the service
 * returns through the caller's Ref holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun APIDataSourceImpl.deliveryMediumListRequest(
    response: Ref.ObjectRef<Any?>,
    url: String,
    body: String
) {
    withContext(Dispatchers.IO) {

        // The body is sent as UTF-8 JSON with auth headers fetched on each call.
        response.element = apiService.postDeliveryMediumList(url,getAuthHeadersFromSharedPreferences(),
            body.toRequestBody("application/json; charset=utf-8".toMediaType()))

    }
}
