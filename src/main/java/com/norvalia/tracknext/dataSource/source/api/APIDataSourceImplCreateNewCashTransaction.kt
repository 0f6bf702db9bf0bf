/*
 * Posts a JSON string through apiService.postNewTransaction with the auth headers, running on the
 * IO dispatcher and writing the reply into the passed reference.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend inline fun APIDataSourceImpl.createNewCashTransaction(response: Ref.ObjectRef<Response<*>>, url: String,body: String) {

    withContext(Dispatchers.IO) {
        // The whole Response is stored, including non-success replies, so the caller must check
        // its status.
        response.element = apiService.postNewTransaction(url, getAuthHeadersFromSharedPreferences(), body.toRequestBody("application/json; charset=utf-8".toMediaType()))
    }
}
