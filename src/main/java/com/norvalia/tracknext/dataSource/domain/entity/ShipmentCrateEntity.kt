/*
 * Defines the Room table shipment_crates, one row per crate-to-shipment mapping, with snake_case
 * column names; ShipmentCrateWithLineItemRelation joins on crate_shipment_mapping_id.
 */
package com.norvalia.tracknext.dataSource.domain.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * The key is not generated and defaults to 0.
 */
@Entity(tableName = "shipment_crates")
data class ShipmentCrateEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "crate_shipment_mapping_id") val crateShipmentMappingId: Long = 0,
    @ColumnInfo(name = "shipment_details_id") val shipmentDetailsIdInCrate: Long = 0,
    @ColumnInfo(name = "crate_amt") var crateAmount: Double? = 0.0,
    @ColumnInfo(name = "crate_weight") var crateWeight: Double? = 0.0,
    @ColumnInfo(name = "crate_cd") var crateCd: String? = "",
    @ColumnInfo(name = "crate_type") var crateType: String? = "",
    @ColumnInfo(name = "crate_location") val crateLocation: String? = "",
    @ColumnInfo(name = "no_of_units") var noOfUnits: Double  = 0.0,
    @ColumnInfo(name = "status_cd") val statusCd: String = "",
    @ColumnInfo(name = "loaded_units") val loadedUnits: Int = 0,
    @ColumnInfo(name = "unloaded_units") val unloadedUnits: Int = 0

){

    @Ignore
    var lineItemEntities : List<ShipmentLineItemEntity> = ArrayList()

    /**
     * The empty companion lets extension functions be declared on ShipmentCrateEntity.Companion.
     */
    companion object

}
