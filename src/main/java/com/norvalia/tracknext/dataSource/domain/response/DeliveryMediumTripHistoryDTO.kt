/*
 * Carries one past trip as decoded from JSON: order count, start and end times as Long, estimated
 * distance, id and name, each zero or empty when its key is missing.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds the adapter for this class by its JsonAdapter-suffixed
 * class name in this package.
 */
@JsonClass(generateAdapter = true)
@Keep
data class  DeliveryMediumTripHistoryDTO(@Json(name = "orderCount") val orderCount : Int = 0,
                                         @Json(name = "tripEndDt") val tripEndDt : Long = 0,
                                         @Json(name = "tripEstimatedDistance") val tripEstimatedDistance : Double = 0.0,
                                         @Json(name = "tripId") val tripId : Int = 0,
                                         @Json(name = "tripStartDt") val tripStartDt : Long = 0,
                                         @Json(name = "tripName") val tripName : String = "") {
}
