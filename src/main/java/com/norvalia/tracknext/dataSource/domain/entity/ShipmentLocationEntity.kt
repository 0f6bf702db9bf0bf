package com.norvalia.tracknext.dataSource.domain.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 *  ROOM entity class to store details about individual locations at which shipment packages has to be delivered for a particular route.
 *
 */
@Entity
data class ShipmentLocationEntity(
    /**
     * @param shipmentLocationId id for specific entry of this class/table
     */
    @PrimaryKey
    @ColumnInfo(name = "shipment_location_id")
    val shipmentLocationId: Long = 0L,

    /**
     * @param shipmentDetailsId id of the shipment details for this location
     */
    @ColumnInfo(name = "shipment_details_id")
    val shipmentDetailsId: Long = 0L,

    /**
     * @param deliveryOrder defines the location order for delivery by distributed logistics
     */
    @ColumnInfo(name = "delivery_order")
    var deliveryOrder: Int = 0,

    /**
     * @param locationStatusCd location status code
     */
    @ColumnInfo(name = "location_status_cd")
    var locationStatusCd: String = "",

    /**
     * @param capacityInUnits units of capacity required by this location
     */
    @ColumnInfo(name = "capacity_in_units")
    val capacityInUnits: Int = 0,

    /**
     * @param capacityInVolume Volume capacity required by this location
     */
    @ColumnInfo(name = "capacity_in_volume")
    val capacityInVolume: Double? = 0.0,
    /**
     * @param capacityInWeight weight capacity required by this location
     */
    @ColumnInfo(name = "capacity_in_weight")
    val capacityInWeight: Double? = 0.0,

    /**
     * @param serviceTimeInMinutes time in minutes allocated for vehicle stay at this location
     */
    @ColumnInfo(name = "service_time_in_minutes")
    val serviceTimeInMinutes: Int = 0,

    /**
     * @param startTimeWindow allowed timewindow for service location visit
     */
    @ColumnInfo(name = "start_time_window")
    var startTimeWindow: Long = 0L,

    /**
     * @param endTimeWindow allowed timewindow for service location visit
     */
    @ColumnInfo(name = "end_time_window")
    var endTimeWindow: Long = 0L,

    /**
     * @param etaWithoutServiceTime Estimated time of arrival without the service time
     */
    @ColumnInfo(name = "eta_without_service_time")
    var etaWithoutServiceTime: Long = 0L,

    /**
     * @param packageValue The value of the package.
     */
    @ColumnInfo(name = "package_value")
    val packageValue: Double = 0.0,

    /**
     * @param shipmentOrderTypeCd Type of the package in the order
     */
    @ColumnInfo(name = "shipment_order_type_cd")
    val shipmentOrderTypeCd: String = "",

    /**
     * @param startDt A starting time to represent when some event or entity begins or first comes into existence.
     */
    @ColumnInfo(name = "start_dt")
    val startDt: String? = "",

    /**
     * @param endDt An ending time to represent when some event or entity ends or no more exists.
     */
    @ColumnInfo(name = "end_dt")
    val endDt: String? = "",

    /**
     * @param deliveryTypeCd This is where delivery code will be saved.
     */
    @ColumnInfo(name = "delivery_type_cd")
    val deliveryTypeCd: String = "",

    /**
     * @param paymentType The payment type which we accept in that specific order.
     */
    @ColumnInfo(name = "payment_type")
    val paymentType: String? = "",

    /**
     * @param originClientNodeId OriginId of the node
     */
    @ColumnInfo(name = "origin_client_node_id")
    val originClientNodeId: Long = 0L,

    /**
     * @param destClientNodeId DestId of the node
     */
    @ColumnInfo(name = "dest_client_node_id")
    val destClientNodeId: Long = 0L,

    /**
     * @param clientNodeName The name of the address.
     */
    @ColumnInfo(name = "client_node_name")
    var clientNodeName: String = "",

    /**
     * @param clientShipmentId The id for the specific shipment.
     */
    @ColumnInfo(name = "client_shipment_id")
    val clientShipmentId: String = "",

    /**
     * @param clientBranchId The id for branch specific for the shipment.
     */
    @ColumnInfo(name = "client_branch_id")
    val clientBranchId: Long = 0L,

    /**
     * @param clientNodeId The id for the node specific of the address.
     */
    @ColumnInfo(name = "client_node_id")
    var clientNodeId: Long = 0L,

    /**
     * @param address The full address where to be delivered.
     */
    @ColumnInfo(name = "address")
    var address: String = "",

    /**
     * @param latitude this is the latitude that we get on successful delivery
     */
    @ColumnInfo(name = "lat")
    var latitude: Double = 0.0,

    /**
     * @param longitude this is the longitude that we get on successful delivery
     */
    @ColumnInfo(name = "lng")
    var longitude: Double = 0.0,

    /**
     * @param clientNodePhone: The phone number of the concerned package delivery owner.
     */
    @ColumnInfo(name = "client_node_phone")
    var clientNodePhone: String? = "",

    /**
     * @param orderType the order type
     */
    @ColumnInfo(name = "order_type")
    val orderType: String = "",

    /**
     * @param timeStamp this timestamp is used to make a data point
     */
    @ColumnInfo(name = "time_Stamp")
    var timeStamp: String? = "",

    /**
     * @param completedOrderTimeStamp this timestamp is directly appended to the failed/completed api
     * */
    @ColumnInfo(name = "completed_order_time_stamp")
    val completedOrderTimeStamp: String? = "",

    /**
     * @param eta : ETA of current package delivery for expected time in an ordered manner.
     */
    @ColumnInfo(name = "eta")
    val eta: String? = "",

    @ColumnInfo(name = "order_sequence")
    val orderSequence: Int = 0,

    /**
     * @param packageStatusCd: status code for the current package in order of delivery.
     */
    @ColumnInfo(name = "package_status_cd")
    var packageStatusCd: String = "",

    /**
     * @param calculatedEndDt: end time as calculated by the distributed logistics
     * */
    @ColumnInfo(name = "calculated_end_dt")
    var calculatedEndDt: String? = "",

    /**
     * @param isPartialDeliveryAllowedFl: partial delivery allowed flag
     * */
    @ColumnInfo(name = "is_partial_delivery_allowed_fl")
    val isPartialDeliveryAllowedFl: String = "",

    /**
     * @param shipmentNotes: notes regarding the order
     * */
    @ColumnInfo(name = "shipment_notes")
    val shipmentNotes: String? = "",

    /**
     * @param deliveryType: delivery type
     * */
    @ColumnInfo(name = "delivery_type")
    var deliveryType: String? = "",

    /**
     * @param nodeMobileNumbers: list of phone numbers of the node.
     * */
    @ColumnInfo(name = "node_mobile_numbers")
    val nodeMobileNumbers: List<String>? = listOf(),

    /**
     * @param isOrderProcessed: indicates whether this order is processed or not.
     * */
    @ColumnInfo(name = "is_order_processed")
    val isOrderProcessed: Int = -1,

    /**
     * @param orderState: state of the package order.
     * */
    @ColumnInfo(name = "order_state")
    var orderState: String = "",

    /**
     * @param isP2P: flag for set P2P orders.
     * */
    @ColumnInfo(name = "isP2P")
    val isP2P: Int? = 0,

    /**
     * @param priority: order priority.
     * */
    @ColumnInfo(name = "priority")
    var priority: String? = "",

    /**
     * @param awbNumber: awb number for the package.
     * */
    @ColumnInfo(name = "awb_number")
    val awbNumber: String? = "",

    /**
     * @param orderNo: order number for the package.
     * */
    @ColumnInfo(name = "order_no")
    val orderNo: String = "",

    /**
     * @param serviceTypeDesc: serviceTypeDesc
     * */
    @ColumnInfo(name = "service_type_desc")
    val serviceTypeDesc: String? = "",

    /**
     * @param packageWeight: weight of given package.
     * */
    @ColumnInfo(name = "package_weight")
    var packageWeight: Double = 0.0,

    /**
     * @param estimatedDeliveryfee: estimatedDeliveryfee.
     * */
    @ColumnInfo(name = "estimated_delivery_fee")
    val estimatedDeliveryfee: Double = 0.0,

    /**
     * @param movementType: movementType.
     * */
    @ColumnInfo(name = "movement_type")
    val movementType: String? = "",

    /**
     * @param orderTypeCd: orderTypeCd.
     * */
    @ColumnInfo(name = "order_type_cd")
    val orderTypeCd: String? = "",

    /**
     * @param shipmentOrderPaymentType: shipmentOrderPaymentType.
     * */
    @ColumnInfo(name = "shipment_order_payment_type")
    val shipmentOrderPaymentType: String? = "",

    /**
     * @param clientName: Client name.
     * */
    @ColumnInfo(name = "client_name")
    var clientName: String? = "",

    /**
     * @param deliveryLocationType: location type of given package.
     * */
    @ColumnInfo(name = "delivery_location_type")
    var deliveryLocationType: String? = "",

    /**
     * @param branchName: name of the branch.
     * */
    @ColumnInfo(name = "branch_name")
    var branchName: String? = "",

    /**
     * @param noOfItems: total number of items in a order.
     * */
    @ColumnInfo(name = "no_of_items")
    var noOfItems: Int = 0,

    /**
     * @param noOfAttempts: total number of attempts on a particular order.
     * */
    @ColumnInfo(name = "no_of_attempts")
    var noOfAttempts: Int = 0,

    /**
     * @param packageVolume: package Volume.
     * */
    @ColumnInfo(name = "package_volume")
    var packageVolume: Double = 0.0,

    /**
     * @param addressLine1: address Line 1.
     * */
    @ColumnInfo(name = "address_line1")
    var addressLine1: String? = "",

    /**
     * @param addressLine2: address Line 2.
     * */
    @ColumnInfo(name = "address_line2")
    var addressLine2: String? = "",

    /**
     * @param apartment: apartment for the given client.
     * */
    @ColumnInfo(name = "apartment")
    var apartment: String? = "",

    /**
     * @param streetName: streetName.
     * */
    @ColumnInfo(name = "street_name")
    var streetName: String? = "",
    /**
     * @param landmark: landmark.
     * */
    @ColumnInfo(name = "landmark")
    var landmark: String? = "",
    /**
     * @param locality: locality.
     * */
    @ColumnInfo(name = "locality")
    var locality: String? = "",
    /**
     * @param city: city.
     * */
    @ColumnInfo(name = "city")
    var city: String? = "",
    /**
     * @param state: state.
     * */
    @ColumnInfo(name = "state")
    var state: String? = "",
    /**
     * @param country: country.
     * */
    @ColumnInfo(name = "country")
    var country: String? = "",
    /**
     * @param pincode: pincode.
     * */
    @ColumnInfo(name = "pincode")
    var pincode: String? = "",

    /**
     * @param timeWindowConfirmedBy: timeWindowConfirmedBy.
     * */
    @ColumnInfo(name = "time_window_confirmed_by")
    var timeWindowConfirmedBy: String? = "",

    /**
     * @param manifestId -> manifest id
     */
    @ColumnInfo(name = "manifest_id")
    val manifestId: String? = ""
) {

    /**
     * @param emailAddress -> client email address
     */
    @ColumnInfo(name = "email_address")
    var emailAddress: String = ""

    /**
     * @param calculatedStartDt: calculatedStartDt.
     * */
    @ColumnInfo(name = "calculated_start_dt")
    var calculatedStartDt: Long? = 0L

    /**
     * @param endTimeWindowTZ: endTimeWindowTZ.
     * */
    @ColumnInfo(name = "end_time_window_tz")
    var endTimeWindowTZ: String = ""

    /**
     * @param startTimeWindowTZ: startTimeWindowTZ.
     * */
    @ColumnInfo(name = "start_time_window_tz")
    var startTimeWindowTZ: String = ""

    /**
     * @param startDtTZ: startDtTZ.
     * */
    @ColumnInfo(name = "start_dt_tz")
    var startDtTZ: String = ""

    /**
     * @param calculatedEndDtTZ: calculatedEndDtTZ.
     * */
    @ColumnInfo(name = "calculated_end_dt_tz")
    var calculatedEndDtTZ: String = ""

    /**
     * @param revisedEtaTZ: revisedEtaTZ.
     * */
    @ColumnInfo(name = "revised_eta_tz")
    var revisedEtaTZ: String = ""

    /**
     * @param revisedEta: revised ETA.
     */
    @ColumnInfo(name = "revised_eta")
    var revisedEta: Long = 0L

    /**
     * @param shipmentCount: shipmentCount.
     * */
    @ColumnInfo(name = "shipment_count")
    var shipmentCount: Int = 0

    /**
     * @param customerServiceTime: customerServiceTime.
     * */
    @ColumnInfo(name = "customer_service_time")
    var customerServiceTime: Long = 0L

    /**
     * @param totalServiceTime: totalServiceTime.
     * */
    @ColumnInfo(name = "total_service_time")
    var totalServiceTime: Long = 0L


    // Marked as ignored by Room, so this list is not a column. A row loaded from the database
    // always comes back with the empty default here. Equality and hashing also leave it out.
    @Ignore
    private var cratesList: List<ShipmentCrateEntity> = listOf()


    /**
     * @param cashAmount: cashAmount.
     * */
    @ColumnInfo(name = "cash_amount")
    var cashAmount: Double = 0.0

    /**
     * @param tripId: tripId.
     * */
    @ColumnInfo(name = "trip_id")
    var tripId: Int = 0

    // The column name is camelCase, unlike the snake_case columns above, so any query has to spell
    // it exactly as "minTime".
    @ColumnInfo(name = "minTime")
    var minTime: Long = 0L

    /**
     * @param noOfAttemptsForCustomForm: number of attempts for the custom form.
     * */
    @ColumnInfo(name = "noOfAttemptsForCustomForm")
    var noOfAttemptsForCustomForm: Int = 0

    // Equality compares every constructor property by value. Properties declared in the class body
    // are left out: email address, the TZ strings, revised ETA, shipment count, service times,
    // crates, cash amount, trip id, min time and custom-form attempts. Two rows that differ only
    // in those fields compare equal. A property added to the constructor has to be added both here
    // and in hashCode, or equal objects could hash differently.
    @Ignore
    override fun equals(other: Any?): Boolean {
        // Same reference means same object, so the field-by-field walk can be skipped.
        if (this === other)
            return true
        // This check rejects null and every other type. After it, other is a non-null
        // ShipmentLocationEntity.
        if (other !is ShipmentLocationEntity) return false
        // The non-nullable Double fields use java.lang.Double.compare instead of ==. That
        // comparison treats NaN as equal to NaN and 0.0 as different from -0.0, which matches how
        // Double.hashCode treats those values below.
        val entity = other
        return (this.shipmentLocationId == entity.shipmentLocationId
                && this.shipmentDetailsId == entity.shipmentDetailsId
                && this.deliveryOrder == entity.deliveryOrder
                && this.locationStatusCd == entity.locationStatusCd
                && this.capacityInUnits == entity.capacityInUnits
                && this.capacityInVolume == entity.capacityInVolume
                && this.capacityInWeight == entity.capacityInWeight
                && this.serviceTimeInMinutes == entity.serviceTimeInMinutes
                && this.startTimeWindow == entity.startTimeWindow
                && this.endTimeWindow == entity.endTimeWindow
                && this.etaWithoutServiceTime == entity.etaWithoutServiceTime
                && java.lang.Double.compare(this.packageValue, entity.packageValue) == 0
                && this.shipmentOrderTypeCd == entity.shipmentOrderTypeCd
                && this.startDt == entity.startDt
                && this.endDt == entity.endDt
                && this.deliveryTypeCd == entity.deliveryTypeCd
                && this.paymentType == entity.paymentType
                && this.originClientNodeId == entity.originClientNodeId
                && this.destClientNodeId == entity.destClientNodeId
                && this.clientNodeName == entity.clientNodeName
                && this.clientShipmentId == entity.clientShipmentId
                && this.clientBranchId == entity.clientBranchId
                && this.clientNodeId == entity.clientNodeId
                && this.address == entity.address
                && java.lang.Double.compare(this.latitude, entity.latitude) == 0
                && java.lang.Double.compare(this.longitude, entity.longitude) == 0
                && this.clientNodePhone == entity.clientNodePhone
                && this.orderType == entity.orderType
                && this.timeStamp == entity.timeStamp
                && this.completedOrderTimeStamp == entity.completedOrderTimeStamp
                && this.eta == entity.eta
                && this.orderSequence == entity.orderSequence
                && this.packageStatusCd == entity.packageStatusCd
                && this.calculatedEndDt == entity.calculatedEndDt
                && this.isPartialDeliveryAllowedFl == entity.isPartialDeliveryAllowedFl
                && this.shipmentNotes == entity.shipmentNotes
                && this.deliveryType == entity.deliveryType
                && this.nodeMobileNumbers == entity.nodeMobileNumbers
                && this.isOrderProcessed == entity.isOrderProcessed
                && this.orderState == entity.orderState
                && this.isP2P == entity.isP2P
                && this.priority == entity.priority
                && this.awbNumber == entity.awbNumber
                && this.orderNo == entity.orderNo
                && this.serviceTypeDesc == entity.serviceTypeDesc
                && java.lang.Double.compare(this.packageWeight, entity.packageWeight) == 0
                && java.lang.Double.compare(this.estimatedDeliveryfee, entity.estimatedDeliveryfee) == 0
                && this.movementType == entity.movementType
                && this.orderTypeCd == entity.orderTypeCd
                && this.shipmentOrderPaymentType == entity.shipmentOrderPaymentType
                && this.clientName == entity.clientName
                && this.deliveryLocationType == entity.deliveryLocationType
                && this.branchName == entity.branchName
                && this.noOfItems == entity.noOfItems
                && this.noOfAttempts == entity.noOfAttempts
                && java.lang.Double.compare(this.packageVolume, entity.packageVolume) == 0
                && this.addressLine1 == entity.addressLine1
                && this.addressLine2 == entity.addressLine2
                && this.apartment == entity.apartment
                && this.streetName == entity.streetName
                && this.landmark == entity.landmark
                && this.locality == entity.locality
                && this.city == entity.city
                && this.state == entity.state
                && this.country == entity.country
                && this.pincode == entity.pincode
                && this.timeWindowConfirmedBy == entity.timeWindowConfirmedBy
                && this.manifestId == entity.manifestId)
    }

    // Hash is built in the usual 31-multiplier chain, walking the same fields equals compares and
    // in the same order. Reordering the lines changes the hash values but not which objects are
    // equal. For example, with shipmentLocationId 5, shipmentDetailsId 7 and deliveryOrder 2, the
    // chain goes 5, then 31*5 + 7 = 162, then 31*162 + 2 = 5024.
    @Ignore
    override fun hashCode(): Int {
        // Long.hashCode xors the upper 32 bits into the lower 32, so ids beyond the Int range
        // still affect the result.
        var result = shipmentLocationId.hashCode()
        result = 31 * result + shipmentDetailsId.hashCode()
        // Int fields are added as-is, since an Int's hash is its own value.
        result = 31 * result + deliveryOrder
        // A null field contributes 0. An empty string also hashes to 0, so entities that differ
        // only by null versus "" land on the same hash while still comparing unequal.
        result = 31 * result + (locationStatusCd?.hashCode() ?: 0)
        result = 31 * result + capacityInUnits
        result = 31 * result + (capacityInVolume?.hashCode() ?: 0)
        result = 31 * result + (capacityInWeight?.hashCode() ?: 0)
        result = 31 * result + serviceTimeInMinutes
        result = 31 * result + startTimeWindow.hashCode()
        result = 31 * result + endTimeWindow.hashCode()
        result = 31 * result + etaWithoutServiceTime.hashCode()
        // Double.hashCode is taken from the value's bit pattern. Because of that, NaN values hash
        // alike and 0.0 and -0.0 hash differently, in line with the Double.compare checks in
        // equals.
        result = 31 * result + packageValue.hashCode()
        result = 31 * result + (shipmentOrderTypeCd?.hashCode() ?: 0)
        result = 31 * result + (startDt?.hashCode() ?: 0)
        result = 31 * result + (endDt?.hashCode() ?: 0)
        result = 31 * result + (deliveryTypeCd?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + originClientNodeId.hashCode()
        result = 31 * result + destClientNodeId.hashCode()
        result = 31 * result + (clientNodeName?.hashCode() ?: 0)
        result = 31 * result + (clientShipmentId?.hashCode() ?: 0)
        result = 31 * result + clientBranchId.hashCode()
        result = 31 * result + clientNodeId.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        // The coordinates default to 0.0, and a 0.0 coordinate still contributes a
        // nonzero-bit-free hash of 0 to the chain.
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (clientNodePhone?.hashCode() ?: 0)
        result = 31 * result + (orderType?.hashCode() ?: 0)
        result = 31 * result + (timeStamp?.hashCode() ?: 0)
        result = 31 * result + (completedOrderTimeStamp?.hashCode() ?: 0)
        result = 31 * result + (eta?.hashCode() ?: 0)
        result = 31 * result + orderSequence
        result = 31 * result + (packageStatusCd?.hashCode() ?: 0)
        result = 31 * result + (calculatedEndDt?.hashCode() ?: 0)
        result = 31 * result + (isPartialDeliveryAllowedFl?.hashCode() ?: 0)
        result = 31 * result + (shipmentNotes?.hashCode() ?: 0)
        result = 31 * result + (deliveryType?.hashCode() ?: 0)
        // A list's hash combines its element hashes in order. The same phone numbers in a
        // different order give a different hash and also compare unequal.
        result = 31 * result + (nodeMobileNumbers?.hashCode() ?: 0)
        // This field defaults to -1 and is added directly. Negative values are fine because the
        // Int arithmetic simply wraps.
        result = 31 * result + isOrderProcessed
        result = 31 * result + (orderState?.hashCode() ?: 0)
        // A null flag and a flag of 0 both contribute 0 here.
        result = 31 * result + (isP2P?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (awbNumber?.hashCode() ?: 0)
        result = 31 * result + (orderNo?.hashCode() ?: 0)
        result = 31 * result + (serviceTypeDesc?.hashCode() ?: 0)
        result = 31 * result + (packageWeight?.hashCode() ?: 0)
        result = 31 * result + (estimatedDeliveryfee?.hashCode() ?: 0)
        result = 31 * result + (movementType?.hashCode() ?: 0)
        result = 31 * result + (orderTypeCd?.hashCode() ?: 0)
        result = 31 * result + (shipmentOrderPaymentType?.hashCode() ?: 0)
        result = 31 * result + (clientName?.hashCode() ?: 0)
        result = 31 * result + (deliveryLocationType?.hashCode() ?: 0)
        result = 31 * result + (branchName?.hashCode() ?: 0)
        result = 31 * result + noOfItems
        result = 31 * result + noOfAttempts
        result = 31 * result + (packageVolume?.hashCode() ?: 0)
        result = 31 * result + (addressLine1?.hashCode() ?: 0)
        result = 31 * result + (addressLine2?.hashCode() ?: 0)
        result = 31 * result + (apartment?.hashCode() ?: 0)
        result = 31 * result + (streetName?.hashCode() ?: 0)
        result = 31 * result + (landmark?.hashCode() ?: 0)
        result = 31 * result + (locality?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (pincode?.hashCode() ?: 0)
        result = 31 * result + (timeWindowConfirmedBy?.hashCode() ?: 0)
        result = 31 * result + (manifestId?.hashCode() ?: 0)
        // Every step can overflow Int. Overflow wraps silently and never throws, so large ids or
        // many fields only scramble the bits.
        return result
    }
}
