/*
 * Calls apiService.getDeliveryBoysDetails with only a URL and auth headers, and no request body,
 * on the IO dispatcher.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun APIDataSourceImpl.requestDeliveryBoysDetailsRequest(
    response: Ref.ObjectRef<Response<*>>,
    url: String
) = withContext(Dispatchers.IO) {
    // The Response lands in the holder for the caller to inspect.
    response.element = apiService.getDeliveryBoysDetails(url, getAuthHeadersFromSharedPreferences())
}
