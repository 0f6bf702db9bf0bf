/*
 * Moves a network request onto the IO dispatcher and suspends until it ends; the caller reads the
 * Response from the shared Ref holder afterward.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Runs [postRequestTripByDateCall] on the IO dispatcher.
 */
internal suspend fun postRequestTripByDateBlock(
    dataSource: APIDataSourceImpl,
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    params: String,
) {
    withContext(Dispatchers.IO) {
        // params is passed on unchanged and becomes the JSON request body.
        postRequestTripByDateCall(dataSource, response, url, params)
    }
}
