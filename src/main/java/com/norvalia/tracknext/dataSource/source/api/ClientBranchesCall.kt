/*
 * Fetches client branches with the stored auth headers and writes the Retrofit Response into the
 * shared holder, replacing any earlier value.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import retrofit2.Response

class ClientBranchesCall(
    private val impl: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>>,
    private val url: String
) {
    suspend fun run() {
        // Headers are read again on each run, so changed stored credentials apply to the next
        // call.
        response.element = impl.apiService.getClientBranches(
            url,
            impl.getAuthHeadersFromSharedPreferences()
        )
    }
}
