/*
 * Holds one shipment line item, linked to shipment details and a crate mapping, with planned,
 * actual, loaded and unloaded quantities and dimensions.
 */
package com.norvalia.tracknext.dataSource.domain.entity

/**
 * Only itemCrateMappingCode lacks a default, so callers must always pass it; code, name, price,
 * quantity, type, length and weight are var and may change after construction.
 */
data class ShipmentLineItemEntity(

    val shipmentLineItemId: Int = 0,
    val statusCd: String = "",
    val shipmentDetailsIdInLineItem: Long = 0,
    val shipmentCrateMappingId: Long = 0,
    var itemCd: String = "",
    var itemName: String = "",
    var itemPrice: Double = 0.0,
    var itemQuantity: Int = 0,
    val itemActualQuantity: Int = 0,
    var itemType: String? = "",
    val itemBarcode: String? = "",
    val itemWeight: String? = "",
    val loadedQuantity: Int = 0,
    val unloadedQuantity: Int = 0,
    val itemCrateMappingCode: String,
    val updatedLoadedQtyStatus: Int = 0,
    val updatedUnloadedQtyStatus: Int = 0,
    var length: Double = 0.0,
    val width: Double = 0.0,
    val height: Double = 0.0,
    var weight: Double = 0.0
)
