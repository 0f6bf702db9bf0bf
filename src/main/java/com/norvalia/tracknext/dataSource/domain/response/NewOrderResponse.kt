/*
 * Maps an order response for Moshi codegen. data defaults to an empty list. status, message,
 * moreResultsExists and hasError have no defaults, so a constructor call must supply them.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NewOrderResponse(

    @Json(name = "data")
    val data: List<NewOrderResponseData> = emptyList(),
    @Json(name = "status")
    val status: Int,
    @Json(name = "message")
    var message: String,
    @Json(name = "moreResultsExists")
    var moreResultsExists: Boolean,
    @Json(name = "hasError")
    var hasError: Boolean
) {
    /**
     * Each entry carries lists of locations, crates and line items, an order number and a shipment
     * id. All of them have defaults, so missing keys become empty or zero.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class NewOrderResponseData(
        @Json(name = "locations")
        val locations: List<Location> = emptyList(),
        @Json(name = "shipmentCrateMobileDTOs")
        val shipmentCrateMobileDTOs: List<ShipmentCrateResponse> = emptyList(),
        @Json(name = "shipmentLineItemMobileDTOs")
        val shipmentLineItemMobileDTOs: List<ShipmentLineItemResponse> = emptyList(),
        @Json(name = "orderNo")
        val orderNo: String = "",
        @Json(name = "shipmentId")
        val shipmentId: Int = 0
    )
}
