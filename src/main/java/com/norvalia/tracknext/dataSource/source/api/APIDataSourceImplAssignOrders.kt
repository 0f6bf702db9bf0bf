/*
 * Hands a JSON string to apiService.putAssignOrders on the IO dispatcher, with the auth headers,
 * and stores the reply in the caller's reference object.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend inline fun APIDataSourceImpl.assignOrders(response: Ref.ObjectRef<Response<*>>, url: String,body: String) {

    // The caller suspends until this block finishes, so response.element is set once the function
    // returns normally.
    withContext(Dispatchers.IO) {
        response.element = apiService.putAssignOrders(url, getAuthHeadersFromSharedPreferences(), body.toRequestBody("application/json; charset=utf-8".toMediaType()))
    }
}
