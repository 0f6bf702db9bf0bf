/*
 * Calls getDynamicStructureBySectionName with the URL on the IO dispatcher, and if it throws, the
 * holder keeps its old value.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun APIDataSourceImpl.retrieveForms(response : Ref.ObjectRef<Response<*>>, url : String){
    withContext(Dispatchers.IO){
        response.element = apiService.getDynamicStructureBySectionName(url, getAuthHeadersFromSharedPreferences())
    }
}
