package com.norvalia.tracknext.dataSource.domain.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A crate with the line items whose shipmentCrateMappingId equals its crate_shipment_mapping_id.
 */
data class ShipmentCrateWithLineItemRelation(
    @Embedded val shipmentCrateEntity : ShipmentCrateEntity,
    @Relation(parentColumn = "crate_shipment_mapping_id", entityColumn = "shipmentCrateMappingId")
    val lineItemList : List<ShipmentLineItemEntity>
)
