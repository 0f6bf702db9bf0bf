/*
 * Describes the alert-status reply as Moshi-readable data. The outer class holds a paging flag, an
 * error flag, a message and a status code, plus a list of per-shipment location entries. Every
 * property has a default, so a key missing from the JSON falls back to its declared value.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AlertStatusResponse(
	@Json(name = "data") val data: List<AlertStatusResponseData> = listOf(),
	@Json(name = "hasError") val hasError: Boolean = false,
	@Json(name = "message") val message: String = "",
	@Json(name = "moreResultsExists") val moreResultsExists: Boolean = false,
	@Json(name = "status") val status: Int = 0
){
	/**
	 * One entry per shipment location. Only clientShipmentId and geofenceAlertStatus are typed
	 * nullable, so only they can hold an explicit JSON null.
	 */
	@Keep
	@JsonClass(generateAdapter = true)
	data class AlertStatusResponseData(
		@Json(name = "clientNodeId") val clientNodeId: Int = 0,
		@Json(name = "deliveryTypeCd") val deliveryTypeCd: String = "",
		@Json(name = "latitude") val latitude: Double = 0.0,
		@Json(name = "locationStatusCd") val locationStatusCd: String = "",
		@Json(name = "longitude") val longitude: Double = 0.0,
		@Json(name = "orderNo") val orderNo: String = "",
		@Json(name = "shipmentDetailsId") val shipmentDetailsId: Int = 0,
		@Json(name = "shipmentLocationId") val shipmentLocationId: Int = 0,
		@Json(name = "shipmentOrderTypeCd") val shipmentOrderTypeCd: String = "",
		@Json(name = "status") val status: Int = 0,
		@Json(name = "clientShipmentId") val clientShipmentId: String? = "",
		@Json(name = "geofenceAlertStatus") val geofenceAlertStatus: Int? = 0
	)
}
