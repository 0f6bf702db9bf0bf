/*
 * Requests an order number from the given URL on the IO dispatcher and hands the Retrofit response
 * back through the shared reference.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun APIDataSourceImpl.fetchOrderNumber(response: Ref.ObjectRef<retrofit2.Response<*>?>, url: String){
    withContext(Dispatchers.IO) {
        // The reference stays null until this assignment completes inside withContext.
        response.element = apiService.getOrderNumber(url, getAuthHeadersFromSharedPreferences())
    }
}
