/*
 * Holds one shipment line item as read from JSON through Moshi, with its identifiers, status,
 * price, quantities, dimensions and scan flags. Every property has a default, so a key that is
 * absent from the payload leaves the default in place.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShipmentLineItemResponse(
    @Json(name = "shipmentLineItemId") val shipmentLineItemId: Long = 0L,
    @Json(name = "statusCd") val statusCd: String = "",
    @Json(name = "shipmentDetailsId") val shipmentDetailsId: Long = 0L,
    @Json(name = "itemCd") val itemCd: String = "",
    @Json(name = "itemName") val itemName: String = "",
    @Json(name = "itemPrice") val itemPrice: Double = 0.0,
    @Json(name = "itemQuantity") val itemQuantity: Int = 0,
    @Json(name = "shipmentCrateMappingId") val shipmentCrateMappingId: Long = 0L,
    @Json(name = "itemType") val itemType: String? = "",
    @Json(name = "itemWeight") val itemWeight: Double = 0.0,
    @Json(name = "loadedQuantity") val loadedQuantity: Int = 0,
    @Json(name = "unloadedQuantity") val unloadedQuantity: Int = 0,
    @Json(name = "itemCrateMappingCode") val itemCrateMappingCode: String = "",
    @Json(name = "length") val length: Double? = 0.0,
    @Json(name = "width") val width: Double? = 0.0,
    @Json(name = "height") val height: Double? = 0.0,
    @Json(name = "weight") val weight: Double? = 0.0,
    @Json(name = "isScanned") val isScanned: Boolean? = false,
    @Json(name = "tempLineItemStatus") val tempLineItemStatus: String? = "",
    @Json(name = "isLineItemClicked") val isLineItemClicked: Boolean? = false
)
