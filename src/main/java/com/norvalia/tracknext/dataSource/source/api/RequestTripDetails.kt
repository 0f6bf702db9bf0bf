/*
 * Runs the trip-details request off the caller's thread and stores the Retrofit response in the
 * caller's holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun APIDataSourceImpl.requestTripDetails(response : Ref.ObjectRef<Response<*>>, url : String)
{
    withContext(Dispatchers.IO) {
        response.element = apiService.getTripDetails(url, getAuthHeadersFromSharedPreferences())
    }
}
