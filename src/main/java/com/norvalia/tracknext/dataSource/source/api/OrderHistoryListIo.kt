/*
 * Moves the order history request onto the IO dispatcher and returns once the response has been
 * written into the caller's ref.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun orderHistoryListIo(
    apiDataSource: APIDataSourceImpl,
    response: Ref.ObjectRef<Response<*>>,
    url: String
) {
    withContext(Dispatchers.IO) {
        orderHistoryListCall(apiDataSource, response, url)
    }
}
