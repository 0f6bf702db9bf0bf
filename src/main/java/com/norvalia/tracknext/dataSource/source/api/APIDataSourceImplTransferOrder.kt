/*
 * Posts a transfer-order JSON body, sent as UTF-8 JSON, to the given URL on the IO dispatcher and
 * stores the Retrofit response in the caller's ObjectRef.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun APIDataSourceImpl.transferOrder(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    requestBody: String
) {
    withContext(Dispatchers.IO) {
        val header = getAuthHeadersFromSharedPreferences()
        val requestDataBody = requestBody.toRequestBody("application/json; charset=utf-8".toMediaType())
        // The header is fetched fresh on each call rather than cached, and this assignment runs
        // only if the request does not throw.
        response.element = apiService.postTransferOrder(url, header,requestDataBody)
    }
}
