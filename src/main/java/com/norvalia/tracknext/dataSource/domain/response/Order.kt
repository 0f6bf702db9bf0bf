/*
 * Carries four required values and an optional ResponseX, each bound to a JSON key of the same
 * name, and is Serializable so it can go through Java serialization.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class Order(
        @Json(name = "destClientNodeName")
        val destClientNodeName: String,
        @Json(name = "destinationAddr")
        val destinationAddr: String,
        @Json(name = "orderNo")
        val orderNo: String,
        @Json(name = "shipmentId")
        val shipmentId: Int,
        @Json(name = "response")
        val response: ResponseX?
) : Serializable
