/*
 * Fetches languages from the given URL through apiService on the IO dispatcher, with auth headers
 * from shared preferences, and stores the Response in the caller's Ref.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun APIDataSourceImpl.retrieveLanguages(
    response: Ref.ObjectRef<Response<*>>,
    url: String
) {
    withContext(Dispatchers.IO) {
        response.element = apiService.getLanguages(url, getAuthHeadersFromSharedPreferences())
    }
}
