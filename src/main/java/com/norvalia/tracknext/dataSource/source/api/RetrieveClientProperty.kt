/*
 * Requests client properties on the IO dispatcher, with auth headers fetched at call time, and
 * stores the response in the holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun APIDataSourceImpl.retrieveClientProperty(response : Ref.ObjectRef<Response<*>>, url : String)
{
    withContext(Dispatchers.IO){
        response.element = apiService.getClientProperties(url, getAuthHeadersFromSharedPreferences())
    }
}
