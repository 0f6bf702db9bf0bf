/*
 * Runs the logout request on the IO dispatcher; the calling coroutine suspends until the response
 * has been written into the ref.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun logoutUserIo(
    apiDataSource: APIDataSourceImpl,
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) {
    withContext(Dispatchers.IO) {
        logoutUserCall(apiDataSource, response, url, body)
    }
}
