/*
 * Runs the service-area request on the IO dispatcher and writes the Retrofit Response into the
 * caller-supplied reference. The caller reads element from that reference once invoke completes.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class ServiceAreaDataFetch(
    private val apiDataSource: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>?>,
    private val url: String
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // The url is passed through unchanged on each call.
        with(response) { element = apiDataSource.apiService.getServiceAreaData(url, apiDataSource.getAuthHeadersFromSharedPreferences()) }
    }
}
