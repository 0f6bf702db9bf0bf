/*
 * Defines the Room table offline_data, one row per stored record holding its action, a status
 * string and its payload as text, optionally tied to a shipment and a shipment location.
 */
package com.norvalia.tracknext.dataSource.domain.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is not generated, so each caller must supply it.
 */
@Entity(tableName = "offline_data")
data class OfflineDataEntity (
    @PrimaryKey(autoGenerate = false) val id: Int,
    @ColumnInfo(name = "shipment_id") val shipmentDetailsId: Long?,
    @ColumnInfo(name = "shipment_location_id") val shipmentLocationId: Long?,
    @ColumnInfo(name = "action_id") val actionId: Int,
    @ColumnInfo(name = "status") val dataStatus: String,
    @ColumnInfo(name = "offline_data") val offlineData: String
)
