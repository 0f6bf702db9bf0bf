/*
 * Holds the parsed JSON response envelope: a nullable data payload plus an error flag, a message,
 * a more-results flag and an integer status, each with a default used when its key is absent. The
 * nested class holds the detail record. All of its fields are nullable and have defaults, so a
 * missing key takes the default while an explicit JSON null stays null.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Kept through code shrinking because the companion adapter looks up this class's constructor by
 * reflection when some defaulted keys are missing.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TransactionDetailsResponse(
    @Json(name = "data")
    val data: TransactionDetailsResponseData?,
    @Json(name = "hasError")
    val hasError: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,
    @Json(name = "status")
    val status: Int = 0
) {
    /**
     * The "transactioncategory" key is all lower-case, unlike the other camel-case keys, and must
     * match the server's JSON exactly. transactionDate is carried as a Long, not a date type.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class TransactionDetailsResponseData(
        @Json(name = "branchName")
        val branchName: String? = "",
        @Json(name = "deliveryMediumName")
        val deliveryMediumName: String? = "",
        @Json(name = "imagePath")
        val imagePath: List<String>? = listOf(),
        @Json(name = "latitude")
        val latitude: Double? = 0.0,
        @Json(name = "ledgerTransactionDetailsId")
        val ledgerTransactionDetailsId: Int? = 0,
        @Json(name = "longitude")
        val longitude: Double? = 0.0,
        @Json(name = "transactionAmount")
        val transactionAmount: Double? = 0.0,
        @Json(name = "transactionDate")
        val transactionDate: Long? = 0L,
        @Json(name = "transactionId")
        val transactionId: String? = "",
        @Json(name = "transactionType")
        val transactionType: String? = "",
        @Json(name = "transactioncategory")
        val transactioncategory: String? = "",
        @Json(name = "reason")
        val reason: String? = "",
        @Json(name = "comment")
        val comment: String? = "",

    )
}
