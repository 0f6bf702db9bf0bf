/*
 * Posts a JSON body for the demand heat map on the IO dispatcher; the caller reads the outcome
 * from response.element once this function resumes.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun APIDataSourceImpl.demandHeatMapRequest(
    response: Ref.ObjectRef<Any?>,
    url: String,
    body: String
){
    withContext(Dispatchers.IO) {

        response.element = apiService.postDemandHeatMap(url,getAuthHeadersFromSharedPreferences(),
            body.toRequestBody("application/json; charset=utf-8".toMediaType()))

    }
}
