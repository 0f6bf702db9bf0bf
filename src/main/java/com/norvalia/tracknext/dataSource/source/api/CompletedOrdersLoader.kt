/*
 * Switches to the IO dispatcher and runs CompletedOrdersCall there, so the network work leaves the
 * caller's dispatcher free.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class CompletedOrdersLoader(
    private val impl: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>>,
    private val url: String
) {
    suspend fun load() {
        // The result arrives only through the shared response holder once this block finishes.
        withContext(Dispatchers.IO) {
            CompletedOrdersCall(impl, response, url).run()
        }
    }
}
