/*
 * Models the trip header response as Moshi types with generated adapters. Every property has a
 * default, so missing keys produce zero, false, an empty message or a default Data.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TripHeaderDetailsResponse(
    @Json(name = "data")
    val `data`: Data = Data(),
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
     * Holds the trip count and collected amounts, each defaulting to zero when absent.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Data(
        @Json(name = "numberOfTrips")
        val numberOfTrips: Int = 0,
        @Json(name = "totalAmountCollected")
        val totalAmountCollected: Double = 0.0,
        @Json(name = "totalCashAmountCollected")
        val totalCashAmountCollected: Double = 0.0,
        @Json(name = "totalCardAmountCollected")
        val totalCardAmountCollected: Double = 0.0
    )
}
