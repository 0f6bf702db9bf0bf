/*
 * Requests geofence alert status for a URL on the IO dispatcher, storing the response in the
 * caller's holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun APIDataSourceImpl.fetchGeofenceAlertStatus(response: Ref.ObjectRef<Response<*>>, url: String) {
    withContext(Dispatchers.IO) {
        // If the call throws, element keeps its earlier value.
        response.element =
            apiService
                .getGeofenceAlertStatus(
                    url, getAuthHeadersFromSharedPreferences()
                )
    }

}
