/*
 * Fetches customer orders on the IO dispatcher and stores the Retrofit response in the caller's
 * holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun APIDataSourceImpl.fetchCustomerOrders(
    response:Ref.ObjectRef<Response<*>>,
    url:String
) {
    withContext(Dispatchers.IO) {
        // Auth headers are read again from preferences for every request.
        response.element = apiService
            .getCustomerOrders(url, getAuthHeadersFromSharedPreferences())
    }
}
