/*
 * Declares the Moshi-serialized shape of a hotspot details reply: an envelope with paging and
 * error fields and a list of per-order entries. Every property has a default, so any key missing
 * from the JSON leaves that default in place.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys give an empty list, no error, an empty message and status 0.
 */
@JsonClass(generateAdapter = true)
@Keep
data class HotspotDetailsResponse(
    @Json(name = "data")
    val data: List<HotspotDetailsResponseData> = emptyList(),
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
     * Each entry carries an order, its shipment ID and the origin node's name, address and
     * coordinates; missing coordinates default to 0.0, 0.0.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class HotspotDetailsResponseData(
        @Json(name = "isActiveFl")
        val isActiveFl: Boolean = false,
        @Json(name = "orderNo")
        val orderNo: String = "",
        @Json(name = "originAddress")
        val originAddress: String = "",
        @Json(name = "originClientNodeId")
        val originClientNodeId: Int = 0,
        @Json(name = "originClientNodeName")
        val originClientNodeName: String = "",
        @Json(name = "originLatitude")
        val originLatitude: Double = 0.0,
        @Json(name = "originLongitude")
        val originLongitude: Double = 0.0,
        @Json(name = "shipmentId")
        val shipmentId: Int = 0
    )
}
