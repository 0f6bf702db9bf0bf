/*
 * Holds the decoded response envelope for the current trip, with its payload under the JSON key
 * data. Every property has a default, so an absent key falls back to false, zero, empty text or a
 * default-built CurrentTripResponseData.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CurrentTripResponse(

        @Json(name = "data")
        val currentTripResponseData: CurrentTripResponseData = CurrentTripResponseData(),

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
     * Trip payload: the two date fields are Long values defaulting to 0L, and plannedDistance is a
     * Double whose unit this code does not fix.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class CurrentTripResponseData(
            @Json(name = "estimatedEndDt")
            val estimatedEndDt: Long = 0L,
            @Json(name = "estimatedStartDt")
            val estimatedStartDt: Long = 0L,
            @Json(name = "plannedDistance")
            val plannedDistance: Double = 0.0,
            @Json(name = "tripId")
            val tripId: Int = 0,
            @Json(name = "tripName")
            val tripName: String = "",
            @Json(name = "vehicleNumber")
            val vehicleNumber: String = ""
    )
}
