/*
 * Holds one custom-field record for a shipment location and its details, tagged with a module
 * name.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class CustomFieldsEntity(
    val shipmentLocationId: Long,
    val shipmentDetailsId: Long,
    val customFieldData: String,
    val localisationStatus: Int?,
    val moduleName: String
)
