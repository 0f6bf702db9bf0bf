/*
 * Holds one trip summary block: trip count, distances and amount collected, plus a list of
 * per-trip records. Moshi fills each constructor field from JSON or from its default.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TripSummaryResponseData(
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
) {
    /**
     * tripStartDt, tripEndDt and tripName are var, so they can change after parsing; equals,
     * hashCode, toString and copy use only these six constructor fields.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class DeliveryMediumTripHistoryDTO(
        @Json(name = "tripId")
        val tripId: Int = 0,
        @Json(name = "tripStartDt")
        var tripStartDt: Long = 0,
        @Json(name = "tripEndDt")
        var tripEndDt: Long = 0,
        @Json(name = "orderCount")
        val orderCount: Int = 0,
        @Json(name = "tripEstimatedDistance")
        val tripEstimatedDistance: Double = 0.0,
        @Json(name = "tripName")
        var tripName: String = ""
    ) {

        /**
         * Declared in the class body, so it is not part of equality, and copy() gives the new
         * record 0 here.
         */
        var counter = 0


        /**
         * Both date texts start empty and are left out of equality, so two records that differ
         * only in these texts compare equal.
         */
        var tripStartDateString = ""
        var tripEndDateString = ""
    }
}
