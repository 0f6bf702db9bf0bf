/*
 * Describes the trip-details reply for Moshi: a list of Data records plus error, message, result
 * and status fields. Every property has a default, so a key missing from the JSON leaves its
 * default in place instead of failing deserialization.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TripDetailsResponse(
    @Json(name = "data")
    val `data`: List<Data> = listOf(),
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
     * Each Data entry also defaults every field; unassigned is its only nullable property, so a
     * JSON null is kept there, while an absent key yields false.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Data(
        @Json(name = "address")
        val address: String = "",
        @Json(name = "calculatedEndDt")
        val calculatedEndDt: Long = 0,
        @Json(name = "clientNodeName")
        val clientNodeName: String = "",
        @Json(name = "deliveryOrder")
        val deliveryOrder: Int = 0,
        @Json(name = "deliveryTypeCd")
        val deliveryTypeCd: String = "",
        @Json(name = "isActiveFl")
        val isActiveFl: Boolean = false,
        @Json(name = "orderNo")
        val orderNo: String = "",
        @Json(name = "packageStatusCd")
        val packageStatusCd: String = "",
        @Json(name = "shipmentId")
        val shipmentId: Int = 0,
        @Json(name = "timezoneMap")
        val timezoneMap: TimezoneMap = TimezoneMap(),
        @Json(name = "tripId")
        val tripId: Int = 0,
        @Json(name = "unassigned")
        val unassigned: Boolean? = false
    )
}
