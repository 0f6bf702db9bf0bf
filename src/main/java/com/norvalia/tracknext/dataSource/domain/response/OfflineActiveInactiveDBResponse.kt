/*
 * Holds one record of seven properties, each mapped to the JSON key of the same name, with a Moshi
 * adapter generated at build time. Every property has a default, so a missing key yields 0, 0.0 or
 * an empty string.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OfflineActiveInactiveDBResponse(
    @Json(name = "batterPerc")  val batterPerc: Double  = 0.0,
    @Json(name = "deliveryMediumMasterId")  val deliveryMediumMasterId: Int = 0,
    @Json(name = "deliveryMediumMasterName")  val deliveryMediumMasterName: String = "",
    @Json(name = "lat")  val lat : Double = 0.0,
    @Json(name = "lng")  val lng: Double = 0.0,
    @Json(name = "networkStatus")  val networkStatus : String = "",
    @Json(name = "trackingDate")  val trackingDate : Long = 0

)
