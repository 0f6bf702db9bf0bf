/*
 * Describes the JSON body of a list of hotspot delivery mediums. An outer envelope carries an
 * error flag, a message, a status code and a more-results flag, and wraps a list of per-medium
 * records with location and option flags. Every property has a Kotlin default, used when the value
 * is not supplied.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HotspotDeliveryMediumListResponse(
    @Json(name = "data")
    val data: List<HotspotDeliveryMediumListResponseData> = listOf(),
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
     * One delivery medium entry. The id defaults to 0 and the coordinates to 0.0 when absent, so a
     * default position cannot be told apart from a real 0.0, 0.0.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class HotspotDeliveryMediumListResponseData(
        @Json(name = "coloaderDa")
        val coloaderDa: Boolean = false,
        @Json(name = "considerNearestTripFirstApplied")
        val considerNearestTripFirstApplied: Boolean = false,
        @Json(name = "consolidationApplied")
        val consolidationApplied: Boolean = false,
        @Json(name = "deliveryMediumMasterId")
        val deliveryMediumMasterId: Int = 0,
        @Json(name = "discardDm")
        val discardDm: Boolean = false,
        @Json(name = "isActiveFl")
        val isActiveFl: Boolean = false,
        @Json(name = "latitude")
        val latitude: Double = 0.0,
        @Json(name = "longitude")
        val longitude: Double = 0.0,
        @Json(name = "distanceTravelled")
        val distanceTravelled: Boolean = false
    )
}
