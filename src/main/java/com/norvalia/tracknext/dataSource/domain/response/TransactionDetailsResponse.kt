/*
 * Holds the top-level transaction details reply, with Moshi mapping each property to the JSON key
 * in its Json annotation. Every property has a default, so an instance can be built with no
 * arguments.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TransactionDetailsResponse (

        @Json(name = "data")
        val data: TransactionDetailsResponseData = TransactionDetailsResponseData(),

        @Json(name = "hasError")
        val hasError: Boolean = false,

        @Json(name = "message")
        val message: String = "",

        @Json(name = "moreResultsExists")
        val moreResultsExists: Boolean = false,

        @Json(name = "status")
        val status: Int = 0
)
