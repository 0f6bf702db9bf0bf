/*
 * Holds one shipment location's ids, coordinates and order, delivery and location status codes.
 * Only geofenceAlertStatus is var, so it is the one field that can change after construction.
 */
package com.norvalia.tracknext.dataSource.domain.entity

data class AlertStatusEntity(val shipmentLocationId: Long?,
                             val shipmentDetailsId: Long?,
                             val clientShipmentId: String?,
                             val clientNodeId: String?,
                             val latitude: Double?,
                             val longitude: Double?,
                             val shipmentOrderTypeCd: String?,
                             val deliveryTypeCd: String?,
                             val locationStatusCd: String?,
                             var geofenceAlertStatus: Int?)
