/*
 * Fetches the form structure on an IO thread with the stored auth headers, leaving the Retrofit
 * response in the caller's holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun APIDataSourceImpl.fetchFormStructure(
    response:Ref.ObjectRef<Response<*>>,
    url:String
) {
    withContext(Dispatchers.IO) {
        response.element = apiService
            .getFormStructure(url, getAuthHeadersFromSharedPreferences())
    }
}
