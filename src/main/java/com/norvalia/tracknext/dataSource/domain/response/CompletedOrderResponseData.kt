/*
 * Holds the payload of a completed-order reply: the shipment locations and a total count.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys fall back to an empty list and 0; shipmentLocationDTOs sent as null gives null,
 * while a null totalCount fails parsing.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CompletedOrderResponseData(
        @Json(name = "shipmentLocationDTOs") val completedShipmentLocationDTOS: List<CompletedShipmentLocationResponse>? = emptyList(),
        @Json(name = "totalCount") val totalCount: Int = 0)
