/*
 * Holds payment, order and delivery columns for one shipment location, mapped by their ColumnInfo
 * names.
 */
package com.norvalia.tracknext.dataSource.domain.entity

import androidx.room.ColumnInfo

/**
 * Every property is private and defaulted, so an empty instance holds blank strings and zeros, and
 * outside code sees values only through toString and equality.
 */
data class ShipmentLocationPaymentData (
    @ColumnInfo(name = "payment_type") private var paymentType:String = "",

    @ColumnInfo(name = "order_type_cd") private var orderTypeCd:String = "",

    @ColumnInfo(name = "order_payment_type") private var shipmentOrderPaymentType:String = "",

    @ColumnInfo(name = "shipment_location_id")  private var shipmentLocationId:Long = 0,

    @ColumnInfo(name = "delivery_type_cd")private var deliveryTypeCd:String = "",

    @ColumnInfo(name = "cash_amount")private var cashAmount:Double = 0.0

)
