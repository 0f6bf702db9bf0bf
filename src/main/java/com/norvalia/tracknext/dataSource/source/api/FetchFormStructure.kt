/*
 * Requests the form structure for a URL away from the main thread, returning the Retrofit response
 * through the caller's mutable holder.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun APIDataSourceImpl.fetchFormStructure(response: Ref.ObjectRef<Response<*>>, url: String) {
    withContext(Dispatchers.IO) {
        response.element = apiService
            .getFormStructure(url, getAuthHeadersFromSharedPreferences())
    }
}
