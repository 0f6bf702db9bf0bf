/*
 * Describes one trip in the trips-by-date reply: origin and destination coordinates, estimated
 * start and end times held as Long values, planned distance, identifiers, status text and vehicle
 * number, each taking its default when its key is absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only routePlanningId, routePlanningStatus and unassignedCount accept an explicit JSON null; a
 * missing key for them still gives the default shown.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TripByDateResponseData(
    @Json(name = "destLatitude") val destLatitude: Double = 0.0,
    @Json(name = "destLongitude") val destLongitude: Double = 0.0,
    @Json(name = "estimatedEndDt") val estimatedEndDt: Long = 0L,
    @Json(name = "estimatedStartDt") val estimatedStartDt: Long = 0L,
    @Json(name = "originLatitude") val originLatitude: Double = 0.0,
    @Json(name = "originLongitude") val originLongitude: Double = 0.0,
    @Json(name = "plannedDistance") val plannedDistance: Double = 0.0,
    @Json(name = "shipmentId") val shipmentId: Int = 0,
    @Json(name = "tripId") val tripId: Int = 0,
    @Json(name = "tripName") val tripName: String = "",
    @Json(name = "tripStatus") val tripStatus: String = "",
    @Json(name = "routePlanningId") val routePlanningId: Long? = 0L,
    @Json(name = "routePlanningStatus") val routePlanningStatus: String? = "",
    @Json(name = "unassignedCount") val unassignedCount: Int? = 0,
    @Json(name = "vehicleNumber") val vehicleNumber: String = ""
)
