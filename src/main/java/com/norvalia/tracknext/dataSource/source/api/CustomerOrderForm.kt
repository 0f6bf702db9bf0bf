/*
 * Fetches the customer order form off the main thread and hands the Retrofit response back by
 * writing it into the caller's reference holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun APIDataSourceImpl.fetchCustomerOrderForm(
    response:Ref.ObjectRef<Response<*>>,
    url:String
) {
    withContext(Dispatchers.IO) {
        // If the request throws, the assignment is skipped and element keeps its previous value.
        response.element = apiService
            .getCustomerOrderForm(url, getAuthHeadersFromSharedPreferences())
    }
}
