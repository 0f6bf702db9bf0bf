/*
 * Requests new orders for a URL on the IO dispatcher; the caller reads the Retrofit response from
 * response.element after this returns.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun APIDataSourceImpl.fetchNewOrdersList(response: Ref.ObjectRef<Response<*>>, url: String) {
    withContext(Dispatchers.IO) {
        response.element = apiService
            .getNewOrders(url, getAuthHeadersFromSharedPreferences())
    }

}
