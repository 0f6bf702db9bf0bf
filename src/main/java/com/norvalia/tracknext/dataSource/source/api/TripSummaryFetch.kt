/*
 * Runs the trip-summary request on Dispatchers.IO and writes the Retrofit Response into the
 * caller's reference. The caller reads the result there, because invoke yields only Unit.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class TripSummaryFetch(
    private val apiDataSource: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>?>,
    private val url: String
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // Each invoke replaces any earlier Response stored in element.
        with(response) { element = apiDataSource.apiService.getTripSummary(url, apiDataSource.getAuthHeadersFromSharedPreferences()) }
    }
}
