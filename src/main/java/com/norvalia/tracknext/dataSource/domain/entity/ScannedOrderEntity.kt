/*
 * Defines the Room table scanned_orders, keyed by shipmentId.
 */
package com.norvalia.tracknext.dataSource.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so an instance built without a shipmentId gets key 0 and shares it
 * with any other such instance.
 */
@Entity(tableName = "scanned_orders")
data class ScannedOrderEntity (
    @PrimaryKey(autoGenerate = false) val shipmentId: Long = 0,
    val orderNo: String? = "",
    val destClientNodeName: String = "",
    val destinationAddr: String = "",
    val isChecked: Boolean = true,
    val response: String = "",
    val isManifest: Boolean = false,
    val manifestId: String = ""
)
