/*
 * Holds the JSON body returned for an order update: a numeric status, a message, two flags, a data
 * block with shipment location, crate and line item lists, and an optional error. Moshi fills it
 * through the adapters below. Every property has a default, so a key missing from the JSON leaves
 * that default in place.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Status defaults to -1, so a reply with no status key reads as -1 rather than 0.
 */
@JsonClass(generateAdapter = true)
@Keep
class UpdateOrderResponseModel(
    @Json(name = "status")
    val status: Int = -1,
    @Json(name = "message")
    var message: String = "",
    @Json(name = "moreResultsExists")
    var moreResultsExists: Boolean = false,
    @Json(name = "hasError")
    var hasError: Boolean = false,
    @Json(name = "data")
    val data: OrderResponseData = OrderResponseData(),
    @Json(name = "error")
    val error: Error? = null,
) {

    /**
     * An absent key gives an empty list, but an explicit JSON null leaves that list null.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class OrderResponseData(
        @Json(name = "shipmentLocationDTOs")
        val shipmentLocationResponseDTOS: List<ShipmentLocationResponse>? = listOf(),
        @Json(name = "shipmentCrateMobileDTOs")
        val shipmentCrateResponses: List<ShipmentCrateResponse>? = listOf(),
        @Json(name = "shipmentLineItemMobileDTOs")
        val shipmentLineItemResponseMobileDTOS: List<ShipmentLineItemResponse>? = listOf(),
    )

    @JsonClass(generateAdapter = true)
    @Keep
    data class Error(
        @Json(name = "code")
        val code: Any? = Any(),
        @Json(name = "key")
        val key: Any? = Any(),
        @Json(name = "message")
        val message: List<String>? = listOf(),
    )
}
