/*
 * Holds one immutable record of a shipment's status at a location: cash collection and payment,
 * check-in, alert flags, loading and unloading, delivery type, feedback and wait and load/unload
 * times, along with the shipmentLocationId and shipmentDetailsId it belongs to.
 */
package com.norvalia.tracknext.dataSource.domain.entity

/**
 * Every property is val, so changes go through copy(), and generated equality compares all fields;
 * the is-prefixed flags are Int rather than Boolean, and times mix nullable String and nullable
 * Long types.
 */
data class ShipmentStatusEntity(
        val shipmentLocationId: Long,
        val shipmentDetailsId: Long,
        val cashCollectedStatus: Int,
        val actualCashPaidStatus: Int,
        val checkInStatus: Int,
        val feedbackStatus: Int?,
        val isOriginAlertSend: Int,
        val isDestinationAlertSend: Int,
        val isBulkCheck: Int,
        val loadedStatus: Int?,
        val unloadedStatus: Int?,
        val checkInTime: String?,
        val locationStatusCd: String,
        val cashCollectedMode: String?,
        val cashCollectedAmount: Double,
        val noOfEsign: Int?,
        val noOfEpod: Int?,
        val timeStamp: String?,
        val notDeliveredReason: String?,
        val completedOrderTimeStamp: String?,
        val actualCashPaid: Double,
        val transactionID: String?,
        val paymentType: String?,
        val typeOFDelivery: Int,
        val deliveryTypeCd: String,
        val otherPaymentDetails: String?,
        val waitTimeStart: Long?,
        val waitTimeEnd: Long?,
        val loadUnloadTimeStart: Long?,
        val loadUnloadTimeEnd: Long?,
        val clientNodeId: Long?
)
