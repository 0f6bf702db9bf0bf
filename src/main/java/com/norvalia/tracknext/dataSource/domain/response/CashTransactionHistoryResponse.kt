/*
 * Models a cash transaction history reply: the ledger transactions and the pending amount sit
 * under data, beside the status and error fields. Every property has a default, so keys missing
 * from the JSON leave these values instead of failing the parse.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CashTransactionHistoryResponse(
    @Json(name = "data")
    val cashTransactionHistoryResponseData: CashTransactionHistoryResponseData = CashTransactionHistoryResponseData(),
    @Json(name = "hasError")
    val hasError: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,
    @Json(name = "status")
    val status: Int = 0
) {
    @JsonClass(generateAdapter = true)
    @Keep
    data class CashTransactionHistoryResponseData(
        @Json(name = "ledgerTransactions")
        val ledgerTransactions: List<LedgerTransaction> = emptyList(),
        @Json(name = "pendingAmount")
        val pendingAmount: Double = 0.0
    )
}
