package com.norvalia.tracknext.repository.shipmentLocationRepository

import android.text.TextUtils
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.entity.AggregatedOrderView
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocWithCratesRelation
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository
import com.norvalia.tracknext.utils.NorvaLiaConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Converts shipment locations between Room entities, network beans and the aggregated view, and
 * reads and writes them through the DAO.
 */
class ShipmentLocationRepositoryImpl(
    private val shipmentCrateRepository: ShipmentCrateRepository,
    private val shipmentLocationDao: ShipmentLocationDao
) : ShipmentLocationRepository {

    /**
     * Maps a stored entity to a bean. Null strings become "" and null doubles become 0.0, so a
     * later mapNToE cannot bring back a null. origDestLatitude and origDestLongitude always come
     * out as "".
     */
    fun mapEToN(input: ShipmentLocationEntity): ShipmentLocationDTOsBean {
        val bean = ShipmentLocationDTOsBean(
            shipmentLocationId = input.shipmentLocationId,
            deliveryOrder = input.deliverySequence.toString(),
            locationStatusCd = input.locationStatusCd ?: "",
            capacityInUnits = input.capacityInUnits,
            capacityInVolume = input.capacityInVolume ?: 0.0,
            capacityInWeight = input.capacityInWeight ?: 0.0,
            serviceTimeInMins = input.serviceTimeInMins,
            shipmentDetailsId = input.shipmentDetailsId,
            startTimeWindow = input.startTimeWindow,
            endTimeWindow = input.endTimeWindow,
            etaWithoutServiceTime = input.etaWithoutServiceTime,
            cashAmount = input.cashAmount,
            cashToBeCollectedAmount = input.cashToBeCollectedAmount,
            packageValue = input.customerPackageValue
        )
        bean.shipmentOrderTypeCd = input.shipmentOrderTypeCd ?: ""
        bean.startDt = input.startDt?: ""
        bean.endDt = input.endDt?: ""
        bean.deliveryTypeCd = input.deliveryTypeCd ?: ""
        bean.paymentType = input.paymentType ?: ""
        bean.originClientNodeId = input.originClientNodeId
        bean.destClientNodeId = input.destClientNodeId
        bean.clientNodeName = input.clientNodeName ?: ""
        bean.clientShipmentId = input.clientShipmentId?: ""
        bean.clientBranchId = input.clientBranchId
        bean.clientNodeId = input.clientNodeId
        bean.address = input.address?: ""
        bean.latitude = input.latitude
        bean.longitude = input.longitude
        bean.clientNodePhone = input.clientNodePhone?: ""
        bean.orderType = input.orderType?: ""
        bean.origDestLatitude = ""
        bean.origDestLongitude = ""
        // Repeats the deliveryOrder value already passed to the constructor; both come from
        // deliverySequence.
        bean.deliveryOrder = input.deliverySequence.toString()
        bean.packageStatusCd = input.packageStatusCd ?: ""
        bean.calculatedEndDt = input.calculatedEndDt ?: ""
        bean.isPartialDeliveryAllowedFl = input.isPartialDeliveryAllowedFl ?: ""
        bean.shipmentNotes = input.shipmentNotes ?: ""
        bean.deliveryType = input.deliveryType ?: ""
        bean.nodeMobileNumbers = input.nodeMobileNumbers ?: emptyList()
        bean.isOrderProcessed = input.isOrderProcessed
        bean.orderState = input.orderState ?: ""
        // The entity stores the flag as an Int; only 1 reads as true.
        bean.isP2POrder = input.p2pOrder == 1
        bean.priority = input.priority ?: ""
        bean.awbNumber = input.awbNumber ?: ""
        // An empty or null orderNo falls back to clientShipmentId, which can itself be null here.
        bean.orderNo = if (TextUtils.isEmpty(input.orderNo)) input.clientShipmentId
        else input.orderNo ?: ""
        bean.serviceTypeDesc = input.serviceTypeDesc ?: ""
        bean.packageWeight = input.packageWeight ?: 0.0
        bean.estimatedDeliveryFee = input.estimatedDeliveryFee ?: 0.0
        bean.movementType = input.movementType ?: ""
        bean.orderTypeCd = input.orderTypeCd ?: ""
        bean.shipmentOrderPaymentType = input.shipmentOrderPaymentType ?: ""
        bean.clientName = input.clientName ?: ""
        bean.deliveryLocationType = input.deliveryLocationType ?: ""
        bean.branchName = input.branchName ?: ""
        bean.noOfItems = input.noOfItems
        bean.noOfAttempts = input.noOfAttempts
        bean.packageVolume = input.packageVolume ?: 0.0
        bean.addressLine1 = input.addressLine1 ?: ""
        bean.addressLine2 = input.addressLine2 ?: ""
        bean.apartment = input.apartment ?: ""
        bean.streetName = input.streetName ?: ""
        bean.landmark = input.landmark ?: ""
        bean.locality = input.locality ?: ""
        bean.city = input.city ?: ""
        bean.state = input.state ?: ""
        bean.country = input.country ?: ""
        bean.pincode = input.pincode ?: ""
        bean.timeWindowConfirmedBy = input.timeWindowConfirmedBy ?: ""
        bean.manifestId = input.manifestId ?: ""
        return bean
    }

    /**
     * Arguments are positional, so their order must match the ShipmentLocationEntity constructor
     * exactly. A deliveryOrder that is not numeric becomes 0, e.g. "3" gives 3 and "" or "3a" give
     * 0. That value is passed twice, in two positions.
     */
    fun mapNToE(input: ShipmentLocationDTOsBean): ShipmentLocationEntity {
        return ShipmentLocationEntity(
            input.shipmentLocationId,
            input.shipmentDetailsId,
            input.deliveryOrder.toIntOrNull() ?: 0,
            input.locationStatusCd ?: "",
            input.capacityInUnits,
            input.capacityInVolume ?: 0.0,
            input.capacityInWeight ?: 0.0,
            input.serviceTimeInMins,
            input.startTimeWindow,
            input.endTimeWindow,
            input.etaWithoutServiceTime,
            input.cashAmount,
            input.shipmentOrderTypeCd ?: "",
            input.startDt ?: "",
            input.endDt ?: "",
            input.deliveryTypeCd ?: "",
            input.paymentType ?: "",
            input.originClientNodeId,
            input.destClientNodeId,
            input.clientNodeName ?: "",
            input.clientShipmentId ?: "",
            input.clientBranchId,
            input.clientNodeId,
            input.address ?: "",
            input.latitude,
            input.longitude,
            input.clientNodePhone ?: "",
            input.orderType ?: "",
            "",
            "",
            "",
            input.deliveryOrder.toIntOrNull() ?: 0,
            input.packageStatusCd ?: "",
            input.calculatedEndDt ?: "",
            input.isPartialDeliveryAllowedFl ?: "",
            input.shipmentNotes ?: "",
            input.deliveryType ?: "",
            input.nodeMobileNumbers ?: emptyList(),
            input.isOrderProcessed,
            input.orderState ?: "",
            if (input.isP2POrder == true) 1 else 0,
            input.priority ?: "",
            input.awbNumber ?: "",
            if (!TextUtils.isEmpty(input.orderNo)) input.orderNo
            else input.clientShipmentId,
            input.serviceTypeDesc ?: "",
            input.packageWeight ?: 0.0,
            input.estimatedDeliveryFee ?: 0.0,
            input.movementType ?: "",
            input.orderTypeCd ?: "",
            input.shipmentOrderPaymentType ?: "",
            input.clientName ?: "",
            input.deliveryLocationType ?: "",
            input.branchName ?: "",
            input.noOfItems,
            input.noOfAttempts,
            input.packageVolume ?: 0.0,
            input.addressLine1 ?: "",
            input.addressLine2 ?: "",
            input.apartment ?: "",
            input.streetName ?: "",
            input.landmark ?: "",
            input.locality ?: "",
            input.city ?: "",
            input.state ?: "",
            input.country ?: "",
            input.pincode ?: "",
            input.timeWindowConfirmedBy ?: "",
            input.manifestId ?: ""
        )
    }

    /**
     * Builds one bean per location with its crates attached. Crates and line items are filtered by
     * the location type in deliverTypeCd.
     */
    fun mapRelationToNetwork(
        shipmentLocationWithCratesAndLineItems: List<ShipmentLocWithCratesRelation>,
        deliverTypeCd: String,
        isOrderClubbed: Boolean
    ): List<ShipmentLocationDTOsBean> {
        val shipmentLocationDTOsBeanList = mutableListOf<ShipmentLocationDTOsBean>()
        shipmentLocationWithCratesAndLineItems.forEach { locationRelationEntities ->
            val shipmentLocationDTOsBean =
                mapEToN(locationRelationEntities.shipmentLocationEntity)
            val shipmentCrateMobileDTOs = mutableListOf<ShipmentCrateMobileDTOsBean>()
            val sizeOfCrateList = shipmentCrateMobileDTOs.size
            var loadedCrateCount = 0

            locationRelationEntities.cratesList.forEach {
                val cratesList = it.shipmentCrateEntity
                // At a delivery location a PACKED crate is skipped entirely. It is neither counted
                // nor added to the bean.
                if (NorvaLiaConstants.DELIVERY_LOCATION == deliverTypeCd && "PACKED" == cratesList.statusCd)
                    return@forEach
                // LOADED and UNLOADED both count, so one counter serves pickup and delivery.
                if ("LOADED" == cratesList.statusCd || "UNLOADED" == cratesList.statusCd) {
                    loadedCrateCount++
                }

                if (it.lineItemList.isNotEmpty()) {
                    // The cast does not copy, so the removeAll below also changes it.lineItemList
                    // in the relation. It throws if the runtime list is not mutable.
                    cratesList.lineItemEntities = it.lineItemList as MutableList<ShipmentLineItemEntity>
                    if (NorvaLiaConstants.DELIVERY_LOCATION == deliverTypeCd) {
                        // At delivery, line items with deliveryOrder 0 are dropped.
                        cratesList.lineItemEntities.removeAll { lineItem -> lineItem.deliveryOrder == 0 }
                    }
                }
                shipmentCrateMobileDTOs.add(
                    shipmentCrateRepository.mapEToN(cratesList)
                )
            }

            if (sizeOfCrateList > 0) {
                when {
                    loadedCrateCount == shipmentCrateMobileDTOs.size -> {
                        shipmentLocationDTOsBean.loadedUnloadedStatus = "ORDER_COMPLETE"
                    }
                    loadedCrateCount != 0 && loadedCrateCount < sizeOfCrateList -> {
                        shipmentLocationDTOsBean.loadedUnloadedStatus = "ORDER_PARTIAL"
                    }
                    loadedCrateCount == 0 -> {
                        shipmentLocationDTOsBean.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                    }
                }
            }

            // For clubbed orders the status comes from isOrderProcessed, not from crate counts. It
            // overwrites any status set above and also sets isScanned.
            if (isOrderClubbed) {
                when {
                    NorvaLiaConstants.PICKUP_LOCATION == deliverTypeCd &&
                            shipmentLocationDTOsBean.isOrderProcessed ==
                            ShipmentLocationDTOsBean.ORDER_LOADED -> {
                        shipmentLocationDTOsBean.loadedUnloadedStatus = "ORDER_COMPLETE"
                        shipmentLocationDTOsBean.isScanned = true
                    }
                    NorvaLiaConstants.DELIVERY_LOCATION == deliverTypeCd &&
                            shipmentLocationDTOsBean.isOrderProcessed ==
                            ShipmentLocationDTOsBean.ORDER_UNLOADED -> {
                        shipmentLocationDTOsBean.loadedUnloadedStatus = "ORDER_COMPLETE"
                        shipmentLocationDTOsBean.isScanned = true
                    }
                    else -> {
                        shipmentLocationDTOsBean.loadedUnloadedStatus = "ORDER_INCOMPLETE"
                        shipmentLocationDTOsBean.isScanned = false
                    }
                }
            }
            shipmentLocationDTOsBean.shipmentCrateMobileDTOsBeans =
                shipmentCrateMobileDTOs
            // A location is dropped only when the order is not clubbed, it is the only location,
            // and it has no crates left. For example, one delivery location whose crates are all
            // PACKED yields an empty list.
            if (isOrderClubbed
                || shipmentLocationWithCratesAndLineItems.size > 1
                || shipmentCrateMobileDTOs.size > 0
            ) {
                shipmentLocationDTOsBeanList.add(shipmentLocationDTOsBean)
            }
        }
        println("shipmentLocationDTOsBeanList : ${shipmentLocationDTOsBeanList.size}")

        return shipmentLocationDTOsBeanList
    }

    /**
     * Maps the aggregated view to a bean. Unlike mapEToN, null fields pass through unchanged
     * except the three dates, which become "".
     */
    fun mapVToN(input: AggregatedOrderView): ShipmentLocationDTOsBean {

        val bean = ShipmentLocationDTOsBean()
        bean.shipmentLocationId = input.shipmentLocationId
        bean.shipmentDetailsId = input.shipmentDetailsId
        bean.deliveryOrder = input.deliveryOrder.toString()
        bean.locationStatusCd = input.locationStatusCd
        bean.capacityInUnits = input.capacityInUnits
        bean.capacityInVolume = input.capacityInVolume
        bean.capacityInWeight = input.capacityInWeight
        bean.serviceTimeInMins = input.serviceTimeInMinutes
        bean.clientBranchId = input.clientBranchId
        bean.clientNodeId = input.clientNodeId
        bean.startTimeWindow = input.startTimeWindow
        bean.endTimeWindow = input.endTimeWindow
        bean.packageValue = input.packageValue
        // cashAmount takes packageValue, and cashToBeCollectedAmount is always 0.0 on this path.
        bean.cashAmount = input.packageValue
        bean.awbNumber = input.awbNumber
        bean.cashToBeCollectedAmount = 0.0
        bean.shipmentOrderTypeCd = input.shipmentOrderTypeCd
        bean.startDt = input.startDt ?: ""
        bean.endDt = input.endDt ?: ""
        bean.deliveryTypeCd = input.deliveryTypeCd
        bean.paymentType = input.paymentType
        bean.originClientNodeId = input.originClientNodeId
        bean.destClientNodeId = input.destClientNodeId
        bean.clientNodeName = input.clientNodeName
        bean.address = input.address
        bean.latitude = input.latitude
        bean.longitude = input.longitude
        bean.clientNodePhone = input.clientNodePhone
        bean.orderType = input.orderType
        bean.clientShipmentId = input.clientShipmentId
        bean.isPartialDeliveryAllowedFl = input.isPartialDeliveryAllowedFl
        // The origin and destination coordinates reuse the node's own latitude and longitude,
        // whereas mapEToN leaves them "".
        bean.origDestLatitude = input.latitude
        bean.origDestLongitude = input.longitude
        bean.packageStatusCd = input.packageStatusCd
        bean.calculatedEndDt = input.calculatedEndDt ?: ""
        bean.orderNo = input.orderNo
        bean.nodeMobileNumbers = input.nodeMobileNumbers
        bean.deliveryType = input.deliveryType
        bean.orderState = input.orderState
        bean.etaWithoutServiceTime = input.etaWithoutServiceTime
        bean.packageWeight = input.packageWeight
        bean.estimatedDeliveryFee = input.estimatedDeliveryfee
        bean.shipmentNotes = input.shipmentNotes
        // shipmentCount is set only on this path; the other mappers leave it unset.
        bean.shipmentCount = input.shipmentCount
        bean.movementType = input.movementType
        bean.orderTypeCd = input.orderTypeCd
        bean.shipmentOrderPaymentType = input.shipmentOrderPaymentType
        bean.clientName = input.clientName
        bean.deliveryLocationType = input.deliveryLocationType
        bean.branchName = input.branchName
        bean.noOfItems = input.noOfItems
        bean.noOfAttempts = input.noOfAttempts
        bean.packageVolume = input.packageVolume
        bean.addressLine1 = input.addressLine1
        bean.addressLine2 = input.addressLine2
        bean.apartment = input.apartment
        bean.streetName = input.streetName
        bean.landmark = input.landmark
        bean.locality = input.locality
        bean.city = input.city
        bean.state = input.state
        bean.country = input.country
        bean.pincode = input.pincode
        bean.priority = input.priority
        bean.timeWindowConfirmedBy = input.timeWindowConfirmedBy
        bean.manifestId = input.manifestId
        return bean
    }

    /**
     * runBlocking blocks the calling thread until the DAO query on Dispatchers.IO finishes. Null
     * rows from the query are skipped.
     */
    override fun orderListForCheckInNotification(): List<ShipmentLocationDTOsBean>? = runBlocking(Dispatchers.IO) {
        val shipmentLocationDTOsBeanList = mutableListOf<ShipmentLocationDTOsBean>()
        shipmentLocationDao.orderListForCheckInNotification()
            .forEach { if (it != null) shipmentLocationDTOsBeanList.add(mapEToN(it)) }
        return@runBlocking shipmentLocationDTOsBeanList
    }

    /**
     * Returns true only when insertAll gives back one result per input bean. An empty input
     * compares 0 with 0 and returns true.
     */
    override fun saveShipmentLocationDetails(shipmentLocationDTOsBeanListOuter: List<ShipmentLocationDTOsBean>): Boolean =
        runBlocking(Dispatchers.IO)
        {
            val shipmentLocationDTOsBeanList = mutableListOf<ShipmentLocationEntity>()
            shipmentLocationDTOsBeanListOuter.forEach { shipmentLocationDTOsBeanList.add(mapNToE(it)) }
            return@runBlocking shipmentLocationDao.insertAll(shipmentLocationDTOsBeanList.toList()).size == shipmentLocationDTOsBeanListOuter.size
        }

}
