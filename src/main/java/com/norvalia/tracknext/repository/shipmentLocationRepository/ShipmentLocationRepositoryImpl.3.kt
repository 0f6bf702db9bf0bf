package com.norvalia.tracknext.repository.shipmentLocationRepository

import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity
import com.norvalia.tracknext.ui.dlc.checkout.JoinedUIModelForCheckout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ShipmentLocationRepositoryImpl(private val shipmentLocationDao: ShipmentLocationDao) :
	ShipmentLocationRepository {

	/**
	 * Blocks the calling thread until the IO query finishes. Null rows from the DAO are dropped
	 * rather than mapped.
	 */
	override fun getAllShipmentLocation(): List<ShipmentLocationDTOsBean> = runBlocking(Dispatchers.IO) {
		shipmentLocationDao.getAll().mapNotNullTo(ArrayList<ShipmentLocationDTOsBean>()) { it?.let { entity -> mapEToN(entity) } }
	}

	override fun getAllCratesByStatusShipmentListByManifest(
		shipmentIds: LongArray,
		statusString: String,
		isOrderClubbed: Boolean,
		isCancelledRequired: Boolean,
		deliverTypeCd: String,
		manifestId: String
	): List<ShipmentLocationDTOsBean> = runBlocking(Dispatchers.IO) {
		println("ShipmentLocationRepositoryImpl shipmentIds - ${shipmentIds.size}")
		// An empty id array returns at once without touching the database.
		if (shipmentIds.isEmpty()) {
			return@runBlocking emptyList()
		}
		println("ShipmentLocationRepositoryImpl shipmentIds - ${shipmentIds.toString()}")
		// Cancelled shipments are matched only when the caller asks for them.
		val listOfStatus = if (isCancelledRequired) {
			arrayOf("DELIVERED", "NOTDELIVERED", "CANCELLED")
		} else {
			arrayOf("DELIVERED", "NOTDELIVERED")
		}

		val allShipmentDetailIDs = shipmentLocationDao.getAllShipmentDetailIDs()
		// Only ids stored locally are kept, so unknown ids never reach a query. Results follow the
		// stored id order, not the order passed in.
		val shipmentIdList = allShipmentDetailIDs.filter { shipmentIds.contains(it) }.toMutableList()
		val shipmentLocationWithCratesAndLineItems = ArrayList<ShipmentLocWithCratesRelation>()
		// A blank delivery type switches to the query that filters on status and manifest alone.
		if (deliverTypeCd.isNotEmpty()) {
			// 990 ids per query leaves room under SQLite's 999-parameter limit for up to three
			// statuses, the delivery type and the manifest id. For example, 2,000 ids become
			// queries of 990, 990 and 20.
			shipmentIdList.chunked(990).forEach { lst: List<Long> ->
				shipmentLocationWithCratesAndLineItems.addAll(
					shipmentLocationDao.getShipmentLocationByDetailIdByManifest(
						lst.toLongArray(),
						listOfStatus,
						deliverTypeCd,
						manifestId
					))
			}
		} else {
			shipmentIdList.chunked(990).forEach { lst: List<Long> ->
				shipmentLocationWithCratesAndLineItems.addAll(
					shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusByManifest(
						lst.toLongArray(),
						listOfStatus,
						manifestId
					))
			}
		}
		println("ShipmentLocationRepositoryImpl shipmentLocationWithCratesAndLineItems - ${shipmentLocationWithCratesAndLineItems.size}")
		return@runBlocking mapRelationToNetwork(shipmentLocationWithCratesAndLineItems, deliverTypeCd, isOrderClubbed)
	}

	override fun getBulkShipmentLocation(shipmentLocationIds: LongArray) = runBlocking(Dispatchers.IO) {
		val listOfReturnLocationTemp = mutableListOf<ShipmentLocationDTOsBean>()
		val allShipmentLocationIds = shipmentLocationDao.getAllShipmentLocationIds()
		// Ids not stored locally are dropped before querying, so the result can be shorter than
		// the input.
		val existingShipmentIds = allShipmentLocationIds.filter { shipmentLocationIds.contains(it) }

		//Split shipment location ids due to sqlLit max items supports
		val tempShipmentLocationEntity = mutableListOf<ShipmentLocationEntity>()
		// For example, 2,500 ids run as three queries of 999, 999 and 502.
		existingShipmentIds.chunked(999).forEach { lst ->
			tempShipmentLocationEntity.addAll(
				shipmentLocationDao.getShipmentLocationListByLocationIds(lst.toLongArray().toTypedArray())
			)
		}
		tempShipmentLocationEntity.forEach { tempShipmentLocationEntity ->
			tempShipmentLocationEntity?.let { listOfReturnLocationTemp.add(mapEToN(it)) }
		}
		return@runBlocking listOfReturnLocationTemp
	}

	override fun getAllIntransitShipmentLocations() = runBlocking(Dispatchers.IO) {
		shipmentLocationDao.getAllIntransitShipmentLocations().mapNotNullTo(ArrayList()) { it?.let { entity -> mapEToN(entity) } }
	}

	override fun getAllIntransitShipmentLocationsForRelay() = runBlocking(Dispatchers.IO) {
		shipmentLocationDao.getAllIntransitShipmentLocationsForRelay().mapNotNullTo(ArrayList()) { it?.let { entity -> mapEToN(entity) } }
	}

	override fun getAllIntransitShipmentLocationsForAlert(): MutableList<ShipmentLocationDTOsBean> = runBlocking(Dispatchers.IO) {
		shipmentLocationDao.getAllIntransitShipmentLocationsForAlert().mapNotNullTo(ArrayList()) { it?.let { entity -> mapEToN(entity) } }
	}

	override fun getBulkShipmentDetailsID(clientNodeID: Int, deliveryTypeCd: String, packageStatusCd: String) = runBlocking(Dispatchers.IO) {
		shipmentLocationDao.getBulkShipmentDetailsIdIn(clientNodeID, deliveryTypeCd, packageStatusCd)
	}

	override fun getCheckoutDetailsShipmentLocationWithCrates(
		shipmentDetailsIds: LongArray,
		status: Array<String>,
		deliveryTypeCd: String
	) = runBlocking(Dispatchers.IO) {
		val allShipmentDetailIDs = shipmentLocationDao.getAllShipmentDetailIDsArray()
		val existingShipmentIds = allShipmentDetailIDs.filter { shipmentDetailsIds.contains(it) }
		val shipmentLocKeysIn = mutableListOf<JoinedUIModelForCheckout>()
		// Checkout queries use batches of 300 ids, and each batch's rows are appended in batch
		// order.
		existingShipmentIds.chunked(300).forEach {
			shipmentLocKeysIn.addAll(shipmentLocationDao.getCheckoutDetailsShipmentLocationWithCrates(it.toLongArray(), status, deliveryTypeCd))
		}
		return@runBlocking shipmentLocKeysIn
	}
}
