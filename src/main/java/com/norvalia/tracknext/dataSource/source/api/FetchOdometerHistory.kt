/*
 * Loads odometer history on the IO dispatcher; the caller reads the result from the reference's
 * element once this function resumes.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun APIDataSourceImpl.fetchOdometerHistory(response: Ref.ObjectRef<retrofit2.Response<*>?>, url: String){
    withContext(Dispatchers.IO) {
        // The previous element is overwritten unconditionally, sending the URL with headers from
        // getAuthHeadersFromSharedPreferences.
        response.element = apiService.getOdometerHistory(url, getAuthHeadersFromSharedPreferences())
    }
}
