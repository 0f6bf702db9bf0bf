/*
 * Requests the DM in-transit state with the saved auth headers on an IO thread, and passes the
 * Retrofit response out through the reference holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun APIDataSourceImpl.fetchDMIntransitState(
    response:Ref.ObjectRef<Response<*>>,
    url:String
) {
    withContext(Dispatchers.IO) {
        // Nothing is returned; element is the only output, set once the request completes.
        response.element = apiService
            .getDMIntransitState(url, getAuthHeadersFromSharedPreferences())
    }
}
