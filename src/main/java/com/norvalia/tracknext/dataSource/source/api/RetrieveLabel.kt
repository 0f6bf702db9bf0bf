/*
 * Posts a JSON string through apiService on the IO dispatcher, with auth headers read from shared
 * preferences.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal suspend fun APIDataSourceImpl.retrieveLabel(
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) {
    withContext(Dispatchers.IO) {
        val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
        // The caller gets the result only through this Ref holder, because the function itself
        // returns nothing.
        response.element =
            apiService.postRetrieveLabel(url, getAuthHeadersFromSharedPreferences(), requestBody)
        println(response.element)
    }
}
