/*
 * Models a break schedule response for Moshi with generated adapters, plus its nested list items
 * and timezone strings. Every property has a default, so a key missing from the JSON gets an empty
 * or zero value instead of failing the parse. @Keep stops shrinking tools from removing or
 * renaming these classes.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BreakScheduleResponse(
    @Json(name = "data")
    val data: List<BreakScheduleResponseData> = listOf(),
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
     * Each entry pairs a trip and shipment location with calculated start and end values and a
     * planned distance in kilometres.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class BreakScheduleResponseData(
        @Json(name = "calculatedEndDt")
        val calculatedEndDt: Long = 0L,
        @Json(name = "calculatedStartDt")
        val calculatedStartDt: Long = 0L,
        @Json(name = "deliveryTypeCd")
        val deliveryTypeCd: String = "",
        @Json(name = "isActiveFl")
        val isActiveFl: Boolean = false,
        @Json(name = "plannedDistanceInKms")
        val plannedDistanceInKms: Double = 0.0,
        @Json(name = "shipmentLocationId")
        val shipmentLocationId: Int = 0,
        @Json(name = "shipmentLocationName")
        val shipmentLocationName: String = "",
        @Json(name = "timezoneMap")
        val timezoneMap: TimezoneMap? = TimezoneMap(),
        @Json(name = "tripId")
        val tripId: Int = 0
    )

    /**
     * Both fields are nullable with an empty-string default. A missing key yields "", but an
     * explicit JSON null yields null, so readers must handle both.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class TimezoneMap(
        @Json(name = "calculatedEndDt")
        val calculatedEndDt: String? = "",
        @Json(name = "plannedEndDate")
        val plannedEndDate: String? = ""
    )
}
