/*
 * Holds one order or shipment record decoded from JSON by Moshi, with each property bound to the
 * JSON key of the same name and @Keep preventing shrinkers from removing the class.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses the defaults when a key is absent, so a missing toBeCollected
 * becomes 0.0 and a missing tripName becomes "", but an explicit JSON null for any of these
 * non-null properties fails parsing.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DataResult(

    @Json(name = "orderNo") val orderNo:String ="",
    @Json(name = "orderType") val orderType:String = "",
    @Json(name = "paymentType") val paymentType:String = "",
    @Json(name = "packageStatusCd") val packageStatusCd:String = "",
    @Json(name = "toBeCollected") val toBeCollected:Double  = 0.0,
    @Json(name = "shipmentDate") val shipmentDate:Long = 0L,
    @Json(name = "paymentSubType") val paymentSubType:String = "",
    @Json(name = "reasonForMismatch") val reasonForMismatch:String = "",
    @Json(name = "distanceTravelled") val distanceTravelled:Double = 0.0,
    @Json(name = "cashAmount") val cashAmount:Double = 0.0,
    @Json(name = "clientNodeId") val clientNodeId:Long = 0L,
    @Json(name = "deliveryTypeCd") val deliveryTypeCd:String = "",
    @Json(name = "tripName") val tripName:String = "",
    @Json(name = "tripId") val tripId:Int = 0,
    @Json(name = "transactionId") val transactionId:String = "",
    @Json(name = "checkOutTime") val checkOutTime:Long = 0L
)
