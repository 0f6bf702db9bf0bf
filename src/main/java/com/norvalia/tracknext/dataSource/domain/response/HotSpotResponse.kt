/*
 * Models a hotspot response: a status, an error flag, a message and a flag for further results
 * around a list of map points, each with coordinates, a shipment count, a node id and its shipment
 * ids.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HotSpotResponse(

    @Json(name = "data")

    val data: List<HotSpotResponseData> = listOf(),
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
     * Every field has a zero or empty default, so an entry missing any key still parses.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class HotSpotResponseData(

        @Json(name = "origDestLatitude")
        val origDestLatitude: Double = 0.0,
        @Json(name = "origDestLongitude")

        val origDestLongitude: Double = 0.0,
        @Json(name = "shipmentCount")

        val shipmentCount: Int = 0,
        @Json(name = "clientNodeId")

        val clientNodeId: Long = 0,
        @Json(name = "shipmentDetailsId")

        val shipmentDetailsId: List<Long> = listOf()
    )
}
