/*
 * Runs the trips-by-user request on the IO dispatcher and places the Retrofit Response in the
 * shared reference. The caller must read element after invoke resumes.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class TripByUserIdFetch(
    private val apiDataSource: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>?>,
    private val url: String
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // Headers come from getAuthHeadersFromSharedPreferences on every call.
        with(response) { element = apiDataSource.apiService.getTripByUserId(url, apiDataSource.getAuthHeadersFromSharedPreferences()) }
    }
}
