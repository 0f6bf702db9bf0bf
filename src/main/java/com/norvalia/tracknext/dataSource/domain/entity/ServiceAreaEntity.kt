/*
 * Defines the Room table service_areas, keyed by a caller-supplied serviceAreaId and linked to a
 * vendor and a branch.
 */
package com.norvalia.tracknext.dataSource.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "service_areas")
data class ServiceAreaEntity (
    @PrimaryKey(autoGenerate = false) val serviceAreaId: Long,
    val vendorId: Long,
    val vendorName: String,
    val branchId: Long,
    val branchName: String?,
    val locality: String?,
    val subLocality: String?
)
