/*
 * Holds one image record tied to a shipment location and shipment details id, with upload and
 * delivery flags stored as Int.
 */
package com.norvalia.tracknext.dataSource.domain.entity

/**
 * Equality and copy cover all thirteen properties, so records differing only in status or URL are
 * unequal.
 */
data class ShipmentImageMapEntity (
    val shipmentLocationId:Long,
    val shipmentDetailsId:Long,
    val imageName:String,
    val imagePath:String?,
    val imageCaption:String?,
    val imageType:String,
    val imageUniqueId:String,
    val isImageUploaded:Int,
    val isShipmentDelivered:Int,
    val groupShipmentIds:String?,
    val groupShipmentLocIds:String?,
    val status:String?,
    val imageUrl:String?
)
