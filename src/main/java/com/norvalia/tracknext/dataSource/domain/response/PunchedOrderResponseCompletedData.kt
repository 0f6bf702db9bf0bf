/*
 * Holds one record decoded from a JSON response, with each property bound to the key named in its
 * @Json annotation. Moshi's generated adapter fills the constructor, and a key missing from the
 * payload falls back to the default shown. Missing strings therefore become empty, missing numbers
 * zero and missing lists empty, so callers read plain values instead of checking for absence.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PunchedOrderResponseCompletedData(
        @Json(name = "address") val address: String = "",
        @Json(name = "clientNodeId") val clientNodeId: Int = 0,
        @Json(name = "clientNodeName") val clientNodeName: String = "",
        @Json(name = "clientNodePhone") val clientNodePhone: String = "",
        @Json(name = "clientShipmentId") val clientShipmentId: String = "",
        @Json(name = "deliveryOrder") val deliveryOrder: Int = 0,
        @Json(name = "deliveryTypeCd") val deliveryTypeCd: String = "",
        @Json(name = "destClientNodeId") val destClientNodeId: Int = 0,
        @Json(name = "emailAddress") val emailAddress: String = "",
        @Json(name = "endDt") val endDt: Long = 0,
        @Json(name = "endTimeWindow") val endTimeWindow: Long = 0,
        @Json(name = "isPartialDeliveryAllowedFl") val isPartialDeliveryAllowedFl: String = "",
        @Json(name = "latitude") val latitude: Double = 0.0,
        @Json(name = "locationStatusCd") val locationStatusCd: String = "",
        @Json(name = "longitude") val longitude: Double = 0.0,
        @Json(name = "noOfAttempts") val noOfAttempts: Int = 0,
        @Json(name = "noOfAttemptsForCustomForm") val noOfAttemptsForCustomForm: Int = 0,
        @Json(name = "nodeMobileNumbers") val nodeMobileNumbers: List<String> = emptyList(),
        @Json(name = "orderNo") val orderNo: String = "",
        @Json(name = "orderState") val orderState: String = "",
        @Json(name = "orderType") val orderType: String = "",
        @Json(name = "originClientNodeId") val originClientNodeId: Int = 0,
        @Json(name = "packageStatusCd") val packageStatusCd: String = "",
        @Json(name = "paymentType") val paymentType: String = "",
        @Json(name = "pincode") val pincode: String = "",
        @Json(name = "shipmentDetailsId") val shipmentDetailsId: Int = 0,
        @Json(name = "shipmentLocationId") val shipmentLocationId: Int = 0,
        @Json(name = "shipmentOrderTypeCd") val shipmentOrderTypeCd: String = "",
        @Json(name = "startDt") val startDt: Long = 0,
        @Json(name = "startTimeWindow") val startTimeWindow: Long = 0,
        @Json(name = "calculatedEndDate") val calculatedEndDate: String = "",
        @Json(name = "capacityInUnits") val capacityInUnits: Any? = Any(),
        @Json(name = "capacityInVolume") val capacityInVolume: Any? = Any(),
        @Json(name = "capacityInWeight") val capacityInWeight: Any? = Any(),
        @Json(name = "clientBranchId") val clientBranchId: Any? = Any(),
        @Json(name = "numberOfItems") val numberOfItems: Any? = Any(),
        @Json(name = "origDestLatitude") val origDestLatitude: Any? = Any(),
        @Json(name = "origDestLongitude") val origDestLongitude: Any? = Any(),
        @Json(name = "calculatedEndDt") val calculatedEndDt: Long? = 0,
        @Json(name = "calculatedStartDt") val calculatedStartDt: Long? = 0
)
