/*
 * Calls postPlanTrip with the url and the stored auth headers, sending no request body, on the IO
 * dispatcher.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun APIDataSourceImpl.planTripRequest(
    response: Ref.ObjectRef<Response<*>?>,
    url: String
) {
    withContext(Dispatchers.IO) {
        val headers = getAuthHeadersFromSharedPreferences()
        // The result is left in the caller's ObjectRef.
        response.element =
            apiService.postPlanTrip(url, headers)
    }
}
