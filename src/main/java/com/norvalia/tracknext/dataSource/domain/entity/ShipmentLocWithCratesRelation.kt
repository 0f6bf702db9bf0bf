package com.norvalia.tracknext.dataSource.domain.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills cratesList with crates whose shipment_location_id_in_crate equals this
 * shipment_location_id.
 */
data class ShipmentLocWithCratesRelation (
    @Embedded val shipmentLocationEntity: ShipmentLocationEntity,
    @Relation (
        parentColumn = "shipment_location_id",
        entityColumn = "shipment_location_id_in_crate"
    ) val cratesList:List<ShipmentCrateWithLineItemRelation>
)
