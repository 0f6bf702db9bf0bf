/*
 * Runs the transaction-details request off the main thread on Dispatchers.IO and stores the
 * Response in the shared reference. The caller reads element afterwards, since nothing is
 * returned.
 */
package com.norvalia.tracknext.dataSource.source.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class TransactionDetailsFetch(
    private val apiDataSource: APIDataSourceImpl,
    private val response: Ref.ObjectRef<Response<*>?>,
    private val url: String
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        with(response) {
            // A later invoke overwrites whatever Response the reference held before.
            element = apiDataSource.apiService.getTransactionDetails(url, apiDataSource.getAuthHeadersFromSharedPreferences())
        }
    }
}
