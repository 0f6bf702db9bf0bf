/*
 * Moves the login request onto the IO dispatcher and suspends until it completes, so the caller
 * can read the ref afterwards.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun loginUserIo(
    apiDataSource: APIDataSourceImpl,
    response: Ref.ObjectRef<Response<*>>,
    url: String,
    body: String
) {
    withContext(Dispatchers.IO) {
        loginUserCall(apiDataSource, response, url, body)
    }
}
