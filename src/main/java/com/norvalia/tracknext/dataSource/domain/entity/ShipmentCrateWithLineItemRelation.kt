package com.norvalia.tracknext.dataSource.domain.entity

/**
 * Plain holder without Room relation annotations. The caller pairs a crate with its line items.
 */
data class ShipmentCrateWithLineItemRelation(
    val shipmentCrateEntity : ShipmentCrateEntity,
    val lineItemList : List<ShipmentLineItemEntity>
)
