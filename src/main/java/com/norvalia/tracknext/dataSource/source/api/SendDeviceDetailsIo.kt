/*
 * Moves the device-details request onto the IO dispatcher, suspending the caller until its
 * Response is placed in the holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun APIDataSourceImpl.sendDeviceDetailsIo(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) = withContext(Dispatchers.IO) {
    sendDeviceDetailsRequest(response, url, body)
}
