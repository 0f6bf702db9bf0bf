/*
 * Holds one incomplete order record as parsed from JSON by Moshi, carrying its address and
 * coordinates, time windows, attempt counts, trip identifiers and status codes.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class InCompletedOrderResponseData(
    @Json(name = "address") val address: String = "",
    @Json(name = "calculatedEndDt") val calculatedEndDt: Long = 0L,
    @Json(name = "clientNodeId") val clientNodeId: Int = 0,
    @Json(name = "clientNodeName") val clientNodeName: String = "",
    @Json(name = "clientShipmentId") val clientShipmentId: String = "",
    @Json(name = "deliveryOrder") val deliveryOrder: Int = 0,
    @Json(name = "deliveryTypeCd") val deliveryTypeCd: String = "",
    @Json(name = "destClientNodeId") val destClientNodeId: Int = 0,
    @Json(name = "endDt") val endDt: Long = 0L,
    @Json(name = "endTimeWindow") val endTimeWindow: Long = 0L,
    @Json(name = "isPartialDeliveryAllowedFl") val isPartialDeliveryAllowedFl: String = "",
    @Json(name = "latitude") val latitude: Double = 0.00,
    @Json(name = "locationStatusCd") val locationStatusCd: String = "",
    @Json(name = "longitude") val longitude: Double = 0.00,
    @Json(name = "noOfAttempts") val noOfAttempts: Int = 0,
    @Json(name = "noOfAttemptsForCustomForm") val noOfAttemptsForCustomForm: Int = 0,
    @Json(name = "orderNo") val orderNo: String = "",
    @Json(name = "orderState") val orderState: String = "",
  @Json(name = "orderType") val orderType: String = "",
    @Json(name = "originClientNodeId") val originClientNodeId: Int = 0,
    @Json(name = "packageStatusCd") val packageStatusCd: String = "",
    @Json(name = "paymentType") val paymentType: String = "",
    @Json(name = "pincode") val pincode: String = "",
    @Json(name = "shipmentDetailsId") val shipmentDetailsId: Long = 0,
    @Json(name = "shipmentLocationId") val shipmentLocationId: Long = 0,
    @Json(name = "shipmentOrderTypeCd") val shipmentOrderTypeCd: String = "",
    @Json(name = "startDt") val startDt: Long = 0L,
    @Json(name = "startTimeWindow") val startTimeWindow: Long = 0L,
    @Json(name = "locationCustomFormCount") val locationCustomFormCount: Int = 0,
    @Json(name = "tripId") val tripId: Long = 0L,
	@Json(name = "maxAttemptAllowed") val maxAttemptAllowed: Int = 0,
	  @Json(name = "currentOrderStatus") val currentOrderStatus: String = "",
	  @Json(name = "currentTripId") val currentTripId: Long = 0L,
	@Json(name = "deliveryType") val deliveryType: String? = ""
)
