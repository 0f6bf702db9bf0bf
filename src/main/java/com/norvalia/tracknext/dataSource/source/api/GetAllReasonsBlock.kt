/*
 * Gets all reasons from the given URL on the IO dispatcher with stored auth headers; the result
 * arrives only through the holder's element, which the caller reads after invoke completes.
 */
package com.norvalia.tracknext.dataSource.source.api

import com.norvalia.tracknext.dataSource.data.remote.api.APIService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class GetAllReasonsBlock(
    private val impl: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>>,
    private val url: String,
) {
    public suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
          val service:
                APIService = impl.apiService
          val headers = impl.getAuthHeadersFromSharedPreferences()
          response.element = service.getAllReasons(url, headers)
        }
    }
}
