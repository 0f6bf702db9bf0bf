/*
 * Pairs one label key with its text; both default to empty.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class LabelsEntity(
    val labelKey: String = "",
    val labelValue: String = ""
)
