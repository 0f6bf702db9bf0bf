/*
 * Fetches notification history for a URL on the IO dispatcher, then stores the Retrofit response
 * in the caller's reference instead of returning it.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun APIDataSourceImpl.fetchNotificationHistory(response: Ref.ObjectRef<retrofit2.Response<*>?>, url: String){
    withContext(Dispatchers.IO) {
        // Headers are built inside the IO block, so their lookup also runs off the caller's
        // thread.
        response.element = apiService.getNotificationHistory(url, getAuthHeadersFromSharedPreferences())
    }
}
