/*
 * Models an odometer status reply for Moshi's generated adapters: an envelope with status,
 * message, paging and error flags wraps a nested record of start and end readings, coordinates,
 * times and trip ids. @Keep stops shrinking tools from stripping or renaming these classes.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A reply without "data" yields an empty data object, but status, message, moreResultsExists and
 * hasError have no defaults, so a missing or null value in any of them makes parsing fail.
 */
@JsonClass(generateAdapter = true)
@Keep
data class OdometerGetStatusResponse(
    @Json(name = "data") val odometerGetStatusResponseData: OdometerGetStatusResponseData = OdometerGetStatusResponseData(),
    @Json(name = "status") val status: Int,
    @Json(name = "message") var message: String,
    @Json(name = "moreResultsExists") var moreResultsExists: Boolean,
    @Json(name = "hasError") var hasError: Boolean

) {
    /**
     * Each field defaults to zero or an empty string, so absent keys still parse, and a missing
     * reading looks the same as a real 0.0.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class OdometerGetStatusResponseData(
        @Json(name = "odoMeterId") val odoMeterId: Long = 0,
        @Json(name = "odometerStartReading") val odometerStartReading: Double = 0.0,
        @Json(name = "odometerEndReading") val odometerEndReading: Double = 0.0,
        @Json(name = "startLatitude") val startLatitude: Double = 0.0,
        @Json(name = "startLongitude") val startLongitude: Double = 0.0,
        @Json(name = "startTime") val startTime: Long = 0L,
        @Json(name = "startTripId") val startTripId: Int = 0,
        @Json(name = "endTripId") val endTripId: Int = 0,
        @Json(name = "tripStartStatus") val tripStartStatus: String = "",
        @Json(name = "tripEndStatus") val tripEndStatus: String = "",
        @Json(name = "endLongitude") val endLongitude: Double = 0.0,
        @Json(name = "endLatitude") val endLatitude: Double = 0.0,
        @Json(name = "endTime") val endTime: Long = 0L,
        @Json(name = "deliveryMediumId") val deliveryMediumId: Long = 0
    ) {}
}
