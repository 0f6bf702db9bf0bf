/*
 * Holds one ledger transaction decoded from JSON, and every property has a default, so keys
 * missing from the payload leave zero or empty values.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LedgerTransaction(
    @Json(name = "ledgerTransactionDetailsId") val ledgerTransactionDetailsId: Int = 0,
    @Json(name = "pendingAmount") val pendingAmount: Double = 0.0,
    @Json(name = "transactionAmount") val transactionAmount: Double = 0.0,
    @Json(name = "transactionDate") val transactionDate: Long = 0L,
    @Json(name = "transactionId") val transactionId: String = "",
    @Json(name = "transactionType") val transactionType: String = "",
)
