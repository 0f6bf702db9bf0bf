/*
 * Defines the Room table reasons, keyed by a caller-supplied clientRefMasterId; columns take the
 * property names because none sets @ColumnInfo.
 */
package com.norvalia.tracknext.dataSource.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "reasons")
data class ReasonsEntity (
    @PrimaryKey(autoGenerate = false) val clientRefMasterId: Long,
    val clientRefMasterType: String?,
    val clientRefMasterCd: String,
    val isDeleteFl: String,
    val reasonCd: String?,
    val reasonName: String,
    val reasonId: Long
)
