/*
 * Holds one completed delivery order as a value record: shipment and location ids, time windows,
 * capacities, node contact and address parts, and package, payment and fee figures, all given
 * through the constructor.
 */
package com.norvalia.tracknext.dataSource.domain.entity

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy; the
 * two ids and the item, volume, weight, cash and fee figures are non-null and must always be
 * supplied.
 */
data class CompletedOrderEntity(
    val shipmentLocationId: Long,
    val shipmentDetailsId: Long,
    val deliveryOrder: String?,
    val locationStatusCd: String?,
    val capacityInUnits: Int?,
    val capacityInVolume: Double?,
    val capacityInWeight: Double?,
    val serviceTimeInMins: Int?,
    val startTimeWindow: Long?,
    val endTimeWindow: Long?,
    val packageValue: Double?,
    val shipmentOrderTypeCd: String?,
    val startDt: String?,
    val endDt: String?,
    val deliveryTypeCd: String?,
    val paymentType: String?,
    val originClientNodeId: Int?,
    val destClientNodeId: Int?,
    val clientNodeName: String?,
    val clientShipmentId: String?,
    val clientBranchId: Int?,
    val clientNodeId: Int?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val clientNodePhone: String?,
    val orderType: String?,
    val timestamp: String?,
    val completeOrderTimestamp: String?,
    val eta: String?,
    val orderSequence: Int?,
    val isPartialDeliveryAllowedFl: String?,
    val calculatedEndDate: String?,
    val nodeMobileNumbers: List<String>?,
    val packageStatusCd: String?,
    val noOfAttempts: Int?,
    val locationCustomFormCount: Int?,
    val noOfAttemptsForCustomForm: Int?,
    val clientName: String?,
    val deliveryLocationType: String?,
    val branchName: String?,
    val noOfItems: Int,
    val packageVolume: Double,

    val addressLine1: String?,
    val addressLine2: String?,
    val apartment: String?,
    val streetName: String?,
    val landmark: String?,
    val locality: String?,
    val city: String?,
    val state: String?,
    val country: String?,

    val packageWeight: Double,
    val cashAmount: Double,
    val estimatedDeliveryFee: Double,
    val deliveryType: String?
) {
    // Body properties like these are left out of equality, hashing and copy, so two orders with
    // equal constructor values compare equal whatever these hold.
    private var emailAddress: String = ""
    private var pincode: String = ""
    private var orderNo: String = ""
    private var orderState: String = ""
    private var numberOfItems: Int? = 0
    private var origDestLatitude: Double? = 0.0
    // Initializers run in declaration order, so this starts with the latitude's current value,
    // 0.0, and does not follow later changes to it.
    private var origDestLongitude: Double? = origDestLatitude
}
