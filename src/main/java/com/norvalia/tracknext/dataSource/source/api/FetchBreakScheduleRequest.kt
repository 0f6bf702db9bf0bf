/*
 * Requests the break schedule on the IO dispatcher with only the URL and auth headers, no body.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun APIDataSourceImpl.fetchBreakScheduleRequest(
    response: Ref.ObjectRef<Any?>,
    url: String
){
    withContext(Dispatchers.IO) {

        // The function returns nothing, so the result is placed in response.element.
        response.element = apiService.getBreakSchedule(
            url,
            getAuthHeadersFromSharedPreferences()
        )

    }
}
