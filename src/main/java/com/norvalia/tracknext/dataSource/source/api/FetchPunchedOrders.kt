/*
 * Retrieves punched orders from a URL on the IO dispatcher, writing the response into the
 * caller-owned reference rather than returning it.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun APIDataSourceImpl.fetchPunchedOrders(response: Ref.ObjectRef<retrofit2.Response<*>?>, url: String){
    withContext(Dispatchers.IO) {
        // The caller's thread is blocked nowhere; only this call runs on IO.
        response.element = apiService.getPunchedOrders(url, getAuthHeadersFromSharedPreferences())
    }
}
