/*
 * Models the JSON reply of a trip summary request, read by a Moshi-generated adapter: a list of
 * TripSummaryResponseData blocks plus an error flag, message, a more-results flag and a status
 * code. Any key missing from the JSON falls back to its default.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.norvalia.tracknext.dataSource.domain.response.TripSummaryResponseData.DeliveryMediumTripHistoryDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent or empty data array gives an empty list.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TripSummaryResponse(
    @Json(name = "data")
    val `data`: List<TripSummaryResponseData> = listOf(),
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
     * Holds the same fields as TripSummaryResponseData, and through the import its trip entries
     * use that class's nested DTO; the outer data list is typed with TripSummaryResponseData, not
     * with this class.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "deliveryMediumTripHistoryDTOs")
        val deliveryMediumTripHistoryDTOs: List<DeliveryMediumTripHistoryDTO> = listOf(),
        @Json(name = "numberOfTrips")
        val numberOfTrips: Int = 0,
        @Json(name = "totalDistance")
        val totalDistance: Double = 0.0,
        @Json(name = "totalDistanceTravelled")
        val totalDistanceTravelled: Double = 0.0,
        @Json(name = "totalAmountCollected")
        val totalAmountCollected: Double = 0.0
    )
}
