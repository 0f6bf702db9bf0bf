/*
 * Sends a JSON string through apiService.postCreateOrderOnScan with the auth headers on the IO
 * dispatcher, and returns the reply through a reference object rather than a return value.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

 /**
  * Because the function is inline, its body is copied into each call site, so the
  * APIDataSourceImpl members it uses must be visible there.
  */
 suspend inline fun APIDataSourceImpl.createOrderOnScan(response: Ref.ObjectRef<Response<*>>, url: String,body: String) {

     withContext(Dispatchers.IO) {
         response.element = apiService.postCreateOrderOnScan(url, getAuthHeadersFromSharedPreferences(), body.toRequestBody("application/json; charset=utf-8".toMediaType()))
     }
 }
