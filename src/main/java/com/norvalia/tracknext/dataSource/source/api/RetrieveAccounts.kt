/*
 * Fetches account details on the IO dispatcher, and the caller reads the response from its holder
 * after this returns.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun APIDataSourceImpl.retrieveAccounts(response : Ref.ObjectRef<Response<*>>, url : String)
{
    withContext(Dispatchers.IO) {
        response.element = apiService.getAccountDetails(url, getAuthHeadersFromSharedPreferences())
    }
}
