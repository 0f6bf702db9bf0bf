package com.norvalia.tracknext.dataSource.source.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun APIDataSourceImpl.retrieveForms(response: Ref.ObjectRef<Response<*>>, url : String) {
    withContext(Dispatchers.IO) {
        // Inside withContext, plain this is the CoroutineScope, so the data source is passed
        // qualified.
        retrieveFormsBody(this@retrieveForms,response, url)
    }
}
