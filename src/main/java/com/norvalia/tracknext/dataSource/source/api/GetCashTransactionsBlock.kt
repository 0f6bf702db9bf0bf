/*
 * Gets cash transactions with stored auth headers and writes the Retrofit response into the shared
 * holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import com.norvalia.tracknext.dataSource.data.remote.api.APIService
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class GetCashTransactionsBlock(
    private val impl: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>>,
    private val url: String,
) {
    /**
     * No dispatcher switch is made here, so the call runs in the caller's coroutine context.
     */
    public suspend operator fun invoke() {
      val service:
            APIService = impl.apiService
      val headers = impl.getAuthHeadersFromSharedPreferences()
      response.element = service.getCashTransactions(url, headers)
    }
}
