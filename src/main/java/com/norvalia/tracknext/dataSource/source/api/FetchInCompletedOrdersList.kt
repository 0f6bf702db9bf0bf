/*
 * Requests incomplete orders for a URL on the IO dispatcher, passing auth headers, and writes the
 * Retrofit response into the caller's holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun APIDataSourceImpl.fetchInCompletedOrdersList(response: Ref.ObjectRef<Response<*>>, url: String) {
    withContext(Dispatchers.IO) {
        response.element = apiService
            .getIncompleteOrders(url, getAuthHeadersFromSharedPreferences())
    }
}
