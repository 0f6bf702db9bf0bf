/*
 * Tracks one form's state at a shipment location; status, delivery type and saved structure are
 * nullable and may be absent.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class FormStatusEntity(
    val formName: String,
    val displayName: String,
    val shipmentLocationId: Long,
    val formDeliveryType: String?,
    val formStatus: Int?,
    val formId: String,
    val formGroupShipmentId: String?,
    val isMandatory: Int,
    val orderType: String?,
    val orderLocation: String?,
    val formSavedStructure: String?
)
