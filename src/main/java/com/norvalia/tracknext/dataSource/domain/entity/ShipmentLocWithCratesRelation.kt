package com.norvalia.tracknext.dataSource.domain.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills cratesList with the crates whose shipment_details_id equals this location's
 * shipment_details_id.
 */
data class ShipmentLocWithCratesRelation (
    @Embedded val shipmentLocationEntity: ShipmentLocationEntity,
    @Relation (
        entity = ShipmentCrateEntity::class,
        parentColumn = "shipment_details_id",
        entityColumn = "shipment_details_id"
    ) val cratesList:List<ShipmentCrateWithLineItemRelation>
)
