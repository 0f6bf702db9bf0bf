/*
 * Fetches order details for the given URL on the IO dispatcher and stores the Retrofit response in
 * the shared holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import com.norvalia.tracknext.dataSource.data.remote.api.APIService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class FetchOrderDetailsIfExistBlock(
    private val impl: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>>,
    private val url: String,
) {
    public suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
          val service:
                APIService = impl.apiService
          // Auth headers are read on every invoke, not at construction, so stored changes made
          // since then are used.
          val headers = impl.getAuthHeadersFromSharedPreferences()
          response.element = service.getOrderDetailsIfExist(url, headers)
        }
    }
}
