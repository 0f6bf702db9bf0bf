/*
 * Holds one order's identifiers, address parts, package figures and payment details as a single
 * immutable value.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder

/**
 * Equality, hashCode and copy come from all constructor properties, so two instances with the same
 * values compare equal. Weight, value, cash and fee are kept as strings and never parsed here, and
 * the split address parts may be null while address itself cannot.
 */
data class CompletedOrderUIModel(
    val shipmentLocationId: Long,
    val shipmentDetailsId: Long,
    val clientName: String,
    val orderName: String,
    val address: String,
    val eta: String,
    val orderType: String,
    val deliveryTypeCd: String,
    val formCount: Int,
    val isFormFilled: Boolean,
    val requestType: String,
    val attemptCount: Int,
    val deliveryOrder: String,
    val locationStatusCd: String,
    val shipmentOrderTypeCd: String,
    val clientShipmentId: String,
    val deliveryLocationType: String,
    val branchName: String,
    val noOfItems: Int,
    val packageVolume: String,
    val addressLine1: String?,
    val addressLine2: String?,
    val apartment: String?,
    val streetName: String?,
    val landmark: String?,
    val locality: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val timeWindowConfirmedBy: String?,
    val addressFields: String?,
    val packageWeight: String,
    val packageValue: String,
    val cashAmount: String,
    val estimatedDeliveryFee: String,
    val deliveryType: String?,
    val paymentType: String?,
    val isPartialDeliveryAllowedFl: String?
)
