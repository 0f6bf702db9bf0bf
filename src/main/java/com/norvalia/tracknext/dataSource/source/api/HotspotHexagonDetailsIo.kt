/*
 * Runs the hotspot hexagon details request on the IO dispatcher; the ref holds the response once
 * this function returns normally.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun hotspotHexagonDetailsIo(
    apiDataSource: APIDataSourceImpl,
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) {
    withContext(Dispatchers.IO) {
        hotspotHexagonDetailsCall(apiDataSource, response, url, body)
    }
}
