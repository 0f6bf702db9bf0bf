/*
 * Holds one transaction's details read from JSON: comment, image paths, coordinates, amount, date
 * and identifiers, each defaulting to an empty or zero value.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TransactionDetailsResponseData(
    @Json(name = "comment")
    val comment: String = "",
    @Json(name = "imagePath")
    val imagePath: List<String> = listOf(),
    @Json(name = "latitude")
    val latitude: Double = 0.0,
    @Json(name = "ledgerTransactionDetailsId")
    val ledgerTransactionDetailsId: Int = 0,
    @Json(name = "longitude")
    val longitude: Double = 0.0,
    @Json(name = "reason")
    val reason: String = "",
    @Json(name = "transactionAmount")
    val transactionAmount: Double = 0.0,
    @Json(name = "transactionDate")
    val transactionDate: Long = 0,
    @Json(name = "transactionId")
    val transactionId: String = "",
    @Json(name = "transactionType")
    val transactionType: String = ""
)
