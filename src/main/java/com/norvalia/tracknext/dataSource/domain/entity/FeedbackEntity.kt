/*
 * Carries customer feedback for a shipment location: customer name, optional comment and rating,
 * and an image name.
 */
package com.norvalia.tracknext.dataSource.domain.entity

/**
 * Only id is var, so it can be set after construction.
 */
data class FeedbackEntity(
    var id: Int,
    val shipmentDetailsId: Long,
    val shipmentLocationId: Long,
    val customerName: String,
    val customerComment: String?,
    val rating: Double?,
    val imageName: String
)
