/*
 * Requests live odometer status for a URL on the IO dispatcher, passing headers from
 * getAuthHeadersFromSharedPreferences and writing the raw Retrofit response into the reference.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun APIDataSourceImpl.fetchOdometerLiveStatus(response: Ref.ObjectRef<retrofit2.Response<*>?>, url: String){
    withContext(Dispatchers.IO) {
        // Nothing is returned, so callers must read this element afterwards.
        response.element = apiService.getOdometerLiveStatus(url, getAuthHeadersFromSharedPreferences())
    }
}
