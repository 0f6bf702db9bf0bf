/*
 * Sends a JSON string through apiService.putAcceptOrRejectOrder with the auth headers on the IO
 * dispatcher, and passes the reply back through a reference the caller reads afterwards.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend inline fun APIDataSourceImpl.acceptOrRejectOrder(response: Ref.ObjectRef<Response<*>>, url: String,body: String) {

    withContext(Dispatchers.IO) {
        // An exception here leaves response.element at its prior value.
        response.element =  apiService.putAcceptOrRejectOrder(url, getAuthHeadersFromSharedPreferences(),body.toRequestBody("application/json; charset=utf-8".toMediaType()) )
    }
}
