package com.norvalia.tracknext.repository.shipmentLocationRepository

import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationPaymentData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ShipmentLocationRepositoryImpl(private val shipmentLocationDao: ShipmentLocationDao): ShipmentLocationRepository {

    override fun getShipmentLocationIdListByManifestId(
        clientNodeID: Int,
        deliveryTypeCd: String,
        manifestId: String
    ): LongArray {
       // Blocks the calling thread until the query returns; only the query itself runs on the IO
       // pool.
       return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentLocationIdsByManifestId(deliveryTypeCd = deliveryTypeCd, clientNodeId = clientNodeID, manifestId = manifestId)
        }
    }

    override fun getShipmentLocationIdListByManifestIdList(
        clientNodeID: Int,
        deliveryTypeCd: String,
        manifestIdList: Array<String>
    ): LongArray {
       // Blocks the caller like the single-manifest lookup; all manifest ids go to the DAO in one
       // call.
       return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentLocationIdsByManifestIdList(deliveryTypeCd = deliveryTypeCd, clientNodeId = clientNodeID, manifestIdList = manifestIdList)
        }
    }

    /**
     * Throws NullPointerException if any field read with !! is null, and NumberFormatException if
     * deliveryOrder is not an integer string. Durations, remaining capacities, packageValue,
     * dropSeq and manifestId are reset to zero or empty rather than copied, and isCod is always
     * "N".
     */
    private fun mapNToE(input: ShipmentLocationDTOsBean) = ShipmentLocationEntity(
        shipmentLocationId = input.shipmentLocationId!!,
        shipmentDetailsId = input.shipmentDetailsId!!,
        deliveryOrder = input.deliveryOrder!!.toInt(),
        locationStatusCd = input.locationStatusCd!!,
        capacityInUnits = input.capacityInUnits!!,
        capacityInVolume = input.capacityInVolume!!,
        capacityInWeight = input.capacityInWeight!!,
        totalDuration = 0,
        startTimeWindow = input.startTimeWindow ?: "",
        endTimeWindow = input.endTimeWindow ?: "",
        remainingCapacityInUnits = 0,
        remainingCapacityInVolume = 0,
        remainingCapacityInWeight = 0,
        serviceTimeInMinutes = input.serviceTimeInMins!!,
        clientBranchId = input.clientBranchId!!,
        clientNodeId = input.clientNodeId.toLong(),
        packageValue = 0.0,
        awbNumber = input.awbNumber!!,
        shipmentOrderTypeCd = input.shipmentOrderTypeCd!!,
        startDt = input.startDt!!,
        endDt = input.endDt!!,
        deliveryTypeCd = input.deliveryTypeCd!!,
        paymentType = input.paymentType,
        originClientNodeId = input.originClientNodeId.toLong(),
        destClientNodeId = input.destClientNodeId.toLong(),
        clientNodeName = input.clientNodeName,
        address = input.address,
        latitude = input.latitude,
        longitude = input.longitude,
        clientNodePhone= input.clientNodePhone,
        orderType = input.orderType!!,
        clientShipmentId = input.clientShipmentId!!,
        isPartialDeliveryAllowedFl = input.isPartialDeliveryAllowedFl!!,
        dropSeq = 0,
        packageStatusCd = input.packageStatusCd!!,
        calculatedEndDt = input.calculatedEndDt,
        timeWindowConfirmedBy = "",
        isCod = "N",
        orderNo = input.orderNo ?: "",
        routeMappedEtaStartDt = "",
        routeMappedEtaEndDt = "",
        routeMappedHubId = -1L,
        routeMappedHubName = "",
        routeMappedHubLat = "",
        routeMappedHubLng = "",
        nodeMobileNumbers = input.nodeMobileNumbers ?: "",
        isP2P = if (input.isP2POrder != null && input.isP2POrder == true) 1 else 0,
        priority= input.priority.toLong(),
        serviceTypeDesc = input.serviceTypeDesc.toString(),
        manifestId = "",
        deliveryType = input.deliveryType.toString(),
        orderState = input.orderState,
        isOrderProcessed = input.isOrderProcessed,
        etaWithoutServiceTime = input.etaWithoutServiceTime,
        packageWeight = input.packageWeight.toDouble(),
        estimatedDeliveryfee = input.estimatedDeliveryFee,
        shipmentNotes = input.shipmentNotes,
        minTime = input.minTime.toLong(),
        shipmentCount = input.shipmentCount,
        movementType = input.movementType,
        orderTypeCd = "",
        shipmentOrderPaymentType = "",
        clientName = "",
        branchName = "",
        deliveryLocationType = input.deliveryLocationType,
        noOfItems = input.noOfItems,
        noOfAttempts = input.noOfAttempts,
        packageVolume = input.packageVolume,
        addressLine1 = input.addressLine1,
        addressLine2= input.addressLine2,
        apartment = input.apartment,
        streetName = input.streetName,
        landmark = input.landmark,
        locality = input.locality,
        city = input.city,
        state = input.state,
        country = input.country,
        pincode = input.pincode
    )

    /**
     * Not an exact inverse of mapNToE. Node ids are narrowed from Long to Int, so only values
     * within Int range come back unchanged.
     */
    fun mapEToN(input: ShipmentLocationEntity): ShipmentLocationDTOsBean = ShipmentLocationDTOsBean().also {
        it.shipmentLocationId = input.shipmentLocationId
        it.shipmentDetailsId = input.shipmentDetailsId
        it.deliveryOrder = input.deliveryOrder.toString()
        it.locationStatusCd = input.locationStatusCd
        it.capacityInUnits = input.capacityInUnits
        it.capacityInVolume = input.capacityInVolume
        it.capacityInWeight = input.capacityInWeight
        it.serviceTimeInMins = input.serviceTimeInMinutes
        it.clientBranchId = input.clientBranchId
        it.clientNodeId = input.clientNodeId.toInt()
        it.startTimeWindow = input.startTimeWindow
        it.endTimeWindow = input.endTimeWindow
        it.packageValue = input.packageValue
        // cashAmount repeats packageValue, while the amount still to collect always starts at 0.0.
        it.cashAmount = input.packageValue
        it.awbNumber = input.awbNumber
        it.cashToBeCollectedAmount = 0.0
        it.shipmentOrderTypeCd = input.shipmentOrderTypeCd
        it.startDt = input.startDt
        it.endDt = input.endDt
        it.deliveryTypeCd = input.deliveryTypeCd
        it.paymentType = input.paymentType
        it.originClientNodeId = input.originClientNodeId.toInt()
        it.destClientNodeId = input.destClientNodeId.toInt()
        it.clientNodeName = input.clientNodeName
        it.address = input.address
        it.latitude = input.latitude
        it.longitude = input.longitude
        it.clientNodePhone = input.clientNodePhone
        it.orderType = input.orderType
        it.clientShipmentId = input.clientShipmentId
        it.isPartialDeliveryAllowedFl = input.isPartialDeliveryAllowedFl
        // The origin/destination coordinates are the location's own latitude and longitude, not
        // separate values.
        it.origDestLatitude = input.latitude
        it.origDestLongitude = input.longitude
        it.packageStatusCd = input.packageStatusCd
        // A missing calculatedEndDt becomes an empty string, so readers of the bean never see null
        // here.
        it.calculatedEndDt = input.calculatedEndDt ?: ""
        it.orderNo = input.orderNo
        it.nodeMobileNumbers = input.nodeMobileNumbers
        // Null or zero becomes false; any positive value becomes true, matching the 1/0 that
        // mapNToE writes.
        it.isP2POrder = (input.isP2P ?: 0) > 0
        it.priority = input.priority
        it.serviceTypeDesc = input.serviceTypeDesc
        it.deliveryType = input.deliveryType
        it.orderState = input.orderState
        it.isOrderProcessed = input.isOrderProcessed
        it.etaWithoutServiceTime = input.etaWithoutServiceTime
        it.packageWeight = input.packageWeight
        it.estimatedDeliveryFee = input.estimatedDeliveryfee
        it.shipmentNotes = input.shipmentNotes
        // minTime is stored as a Long on the entity but exposed as its decimal string, e.g. 15
        // becomes "15".
        it.minTime = input.minTime.toString()
        it.shipmentCount = input.shipmentCount
        it.movementType = input.movementType
        it.orderTypeCd = input.orderTypeCd
        it.shipmentOrderPaymentType = input.shipmentOrderPaymentType
        it.clientName = input.clientName
        it.deliveryLocationType = input.deliveryLocationType
        it.branchName = input.branchName
        it.noOfItems = input.noOfItems
        it.noOfAttempts = input.noOfAttempts
        it.packageVolume = input.packageVolume
        it.addressLine1 = input.addressLine1
        it.addressLine2 = input.addressLine2
        it.apartment = input.apartment
        it.streetName = input.streetName
        it.landmark = input.landmark
        it.locality = input.locality
        it.city = input.city
        it.state = input.state
        it.country = input.country
        it.pincode = input.pincode
        it.timeWindowConfirmedBy = input.timeWindowConfirmedBy
        it.manifestId = input.manifestId
    }

    /**
     * Null rows are skipped. Rows are keyed by shipmentLocationId, so a repeated id keeps the row
     * read last.
     */
    override fun getShipmentLocationMap() = runBlocking(Dispatchers.IO) {
        val refMap = mutableMapOf<Long,ShipmentLocationDTOsBean>()
        shipmentLocationDao.getAll().filterNotNull().forEach {
            refMap[it.shipmentLocationId] = mapEToN(it)
        }
        refMap
    }

     /**
      * Only ids that exist in the table are queried. Results follow the table's id order, not the
      * order of shipmentLocationIds. Unknown ids are dropped and duplicates in the argument
      * collapse to one. An empty argument returns an empty list without querying.
      */
     override fun getShipmentLocationPaymentDataByLocationIds(shipmentLocationIds: LongArray) = runBlocking(Dispatchers.IO) {
        val shipmentLocationPaymentDataByLocationIds = mutableListOf<ShipmentLocationPaymentData>()
        val allShipmentLocationIds = shipmentLocationDao.getAllShipmentLocationIds()
        // Linear search of the argument for every stored id, so the cost grows with both list
        // sizes.
        val currentAllShipmentLocationIds = allShipmentLocationIds.filter { id ->
            val shipmentLoc = shipmentLocationIds.find {
                it == id
            }
            shipmentLoc != null
        }

        val shipmentLocations = mutableListOf<ShipmentLocationEntity>()

        // Queried in chunks to stay below the SQLite bound-parameter limit
        currentAllShipmentLocationIds.chunked(999).forEach {
            val ls = it.toLongArray()
            // The DAO takes boxed Array<Long>, hence the conversion from LongArray.
            val shipmentLocationListByLocationIds = shipmentLocationDao.getShipmentLocationListByLocationIds(ls.toTypedArray())
            val shipmentLocationPaymentDataList = shipmentLocationDao.getShipmentLocationPaymentDataByLocationIds(
                ls.toTypedArray()
            )
            shipmentLocationPaymentDataByLocationIds.addAll(shipmentLocationPaymentDataList)

            shipmentLocations.addAll(shipmentLocationListByLocationIds)
        }

        shipmentLocationPaymentDataByLocationIds
    }
    /**
     * Maps each existing location id to its packageValue. Ids absent from the table get no entry,
     * so callers must handle a missing key rather than expect 0.0.
     */
    override fun getTotalOrderAmount(shipmentLocationIds: LongArray) = runBlocking(Dispatchers.IO) {
        val shipmentOrderAmountMap = mutableMapOf<Long,Double>()
        val allShipmentLocationIds = shipmentLocationDao.getAllShipmentLocationIds()
        // Same intersection as the payment lookup: table order, unknown ids dropped, duplicates
        // collapsed.
        val currentAllShipmentLocationIds = allShipmentLocationIds.filter { id ->
            val shipmentLoc = shipmentLocationIds.find {
                it == id
            }
            shipmentLoc != null
        }

        val shipmentLocations = mutableListOf<ShipmentLocationEntity>()

        currentAllShipmentLocationIds.chunked(999).forEach {
            val ls = it.toLongArray()
            shipmentLocations.addAll(shipmentLocationDao.getShipmentLocationListByLocationIds(ls.toTypedArray()))
        }

        shipmentLocations.forEach { shipmentLocationEntity ->
            shipmentOrderAmountMap[shipmentLocationEntity.shipmentLocationId] = shipmentLocationEntity.packageValue
        }

        shipmentOrderAmountMap

    }

    /**
     * Null rows from the aggregation query are dropped before mapping. The list keeps the DAO's
     * row order.
     */
    override fun loadUsingAggregation() = runBlocking(Dispatchers.IO) {
        val shipmentLocationList = mutableListOf<ShipmentLocationDTOsBean>()
        shipmentLocationDao.loadUsingAggregation().filterNotNull().map { mapVToN(it) }.forEach {
            shipmentLocationList.add(it)
        }
        shipmentLocationList

    }

    /**
     * Same null filtering and ordering as loadUsingAggregation, over the isochrone-alert query.
     */
    override fun loadUsingAggregationForIsochroneAlert() = runBlocking(Dispatchers.IO) {
        val shipmentLocationList = mutableListOf<ShipmentLocationDTOsBean>()
        shipmentLocationDao.loadUsingAggregationForIsochroneAlert().filterNotNull().map { mapVToN(it) }.forEach {
            shipmentLocationList.add(it)
        }
        shipmentLocationList

    }

}
