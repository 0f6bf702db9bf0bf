/*
 * Describes the JSON reply for current orders: status, message, a more-results flag and an error
 * flag wrap a nested data object of shipment locations, crates, line items and a total count. Only
 * the data field and the nested fields have defaults, so the other four keys must be present.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CurrentOrderResponse(

    @Json(name = "data") val currentOrderResponseData: CurrentOrderResponseData = CurrentOrderResponseData(),

    @Json(name = "status") val status: Int,

    @Json(name = "message") var message: String,

    @Json(name = "moreResultsExists") var moreResultsExists: Boolean,

    @Json(name = "hasError") var hasError: Boolean
) {

    @Keep
    @JsonClass(generateAdapter = true)
    data class CurrentOrderResponseData(
        @Json(name = "shipmentLocationDTOs") val shipmentLocationResponseDTOS: List<ShipmentLocationResponse>? = listOf(),

        @Json(name = "shipmentCrateMobileDTOs") val shipmentCrateResponses: List<ShipmentCrateResponse>? = listOf(),

        @Json(name = "shipmentLineItemMobileDTOs") val shipmentLineItemResponseMobileDTOS: List<ShipmentLineItemResponse>? = listOf(),

        @Json(name = "totalCount") val totalCount: Int = 0,

        @Json(name = "manifestOrderCountMap") val manifestOrderCountMap: Any? = Any()
    )
}
