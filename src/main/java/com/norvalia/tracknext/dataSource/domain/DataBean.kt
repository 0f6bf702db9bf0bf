/*
 * Holds a nullable list of shipment location entries and a count, both defaulted and
 * Java-serializable.
 */
package com.norvalia.tracknext.dataSource.domain

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class DataBean (
    var shipmentLocationDTOs: List<AttendedShipmentLocationDTOsBean>? =null,
 		var totalCount : Int = 0
 	):Serializable
