/*
 * Looks up a user by name at the given URL on the IO dispatcher and writes the Retrofit response
 * into the shared holder, overwriting any earlier value.
 */
package com.norvalia.tracknext.dataSource.source.api

import com.norvalia.tracknext.dataSource.data.remote.api.APIService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class GetByUserNameBlock(
    private val impl: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>>,
    private val url: String,
) {
    public suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
          val service:
                APIService = impl.apiService
          // This lookup is sent without auth headers
          response.element = service.getByUserName(url)
        }
    }
}
