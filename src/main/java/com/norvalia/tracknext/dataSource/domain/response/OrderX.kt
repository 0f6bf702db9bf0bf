/*
 * Holds one order's destination name and address, order number, shipment id and an optional nested
 * ResponseX, read from JSON by Moshi and passable as a Java Serializable.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class OrderX(
    @Json(name = "destClientNodeName")
    val destClientNodeName: String,
    @Json(name = "destinationAddr")
    val destinationAddr: String,
    @Json(name = "orderNo")
    val orderNo: String,
    @Json(name = "response")
    val response: ResponseX?,
    @Json(name = "shipmentId")
    val shipmentId: Int
) : Serializable
