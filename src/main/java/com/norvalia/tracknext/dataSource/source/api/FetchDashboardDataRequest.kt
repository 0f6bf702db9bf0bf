/*
 * Loads dashboard data on the IO dispatcher and writes the service result into the caller-supplied
 * Ref, since the function returns nothing.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun APIDataSourceImpl.fetchDashboardDataRequest(
    response: Ref.ObjectRef<Any?>,
    url: String
) {
    withContext(Dispatchers.IO) {

        response.element =apiService.getDashboardData(url,getAuthHeadersFromSharedPreferences())

    }
}
