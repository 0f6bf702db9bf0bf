/*
 * Runs the punched-orders request on the IO dispatcher and stores the Retrofit Response in the
 * caller's shared reference. The caller reads it from there because invoke returns Unit.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class PunchedOrdersFetch(
    private val apiDataSource: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>?>,
    private val url: String
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // Auth headers are looked up again on every invoke.
        with(response) { element = apiDataSource.apiService.getPunchedOrders(url, apiDataSource.getAuthHeadersFromSharedPreferences()) }
    }
}
