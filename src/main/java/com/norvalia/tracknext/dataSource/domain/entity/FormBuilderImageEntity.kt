/*
 * Records an image attached to a shipment's form, with its key, type, sync status and optional
 * caption.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class FormBuilderImageEntity(
    var id: Int,
    val imagePath: String,
    val shipmentDetailsId: Long,
    val formType: String,
    val imageKey: String,
    val imageType: String,
    val syncStatus: Int,
    val caption: String?,
    val itemFieldKey: String?
)
