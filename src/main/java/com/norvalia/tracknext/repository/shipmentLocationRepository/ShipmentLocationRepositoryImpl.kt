/*
 * Reads and writes shipment location rows, with their crates and line items, in the local
 * database, through DAOs taken from AppDatabase. Most methods wrap their DAO calls in runBlocking
 * on Dispatchers.IO, so callers block and get the result back directly; deleteAll,
 * updateOrderProcessedStatus and updateBulkOrderProcessedStatus instead launch work and return at
 * once. Methods that take many ids first keep only the ids found in the table, then query in
 * chunks (999, 995, 990, 900, 300 or 200) so each SQL statement stays under SQLite's
 * bound-parameter limit. Rows leave as ShipmentLocationDTOsBean through mapEToN, mapVToN for the
 * aggregated view, or mapRelationToNetwork for location-with-crates relations. Beans come back in
 * through mapNToE before inserts and updates.
 */
package com.norvalia.tracknext.repository.shipmentLocationRepository

import android.content.Context
import android.text.TextUtils
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.AlertStatusDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.LineItemsDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.OfflineDataDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocWithCratesDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentStatusDao
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.norvalia.tracknext.ui.dlc.checkout.JoinedUIModelForCheckout
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocationPaymentData
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.entity.AggregatedOrderView
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLocWithCratesRelation
import com.norvalia.tracknext.utils.NorvaLiaConstants

/**
 * The constructor fetches every DAO once, through the field initialisers. The injected crate
 * repository is kept only to convert crate entities while relations are mapped.
 */
class ShipmentLocationRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    internal val appDatabase: AppDatabase,
    crateRepository: ShipmentCrateRepository
) : ShipmentLocationRepository {
    private val TAG = ShipmentLocationRepositoryImpl::class.java.simpleName

    /**
     * Used only in mapRelationToNetwork, where each crate entity becomes a
     * ShipmentCrateMobileDTOsBean through its mapEToN.
     */
    private val shipmentCrateRepository: ShipmentCrateRepository = crateRepository

    /**
     * These DAOs are read from appDatabase once, when the repository is built. Every method below
     * then reuses the same instances.
     */
    internal val alertStatusDao: AlertStatusDao = appDatabase.alertStatusDao()
    internal val shipmentLocationDao: ShipmentLocationDao = appDatabase.shipmentLocationDao()
    internal val shipmentStatusDao: ShipmentStatusDao = appDatabase.shipmentStatusDao()
    private val shipmentLocWithCratesDao: ShipmentLocWithCratesDao =
        appDatabase.shipmentLocWithCratesDao()
    private val lineItemsDao: LineItemsDao = appDatabase.lineItemsDao()
    private val offlineDao: OfflineDataDao = appDatabase.offlineDataDao()

    private val _tag = ShipmentLocationRepositoryImpl::class.java.simpleName

    /**
     * Fire-and-forget: the Job is not kept, so this returns before the delete runs and nothing can
     * await or cancel it. A read straight after the call may still see the old rows.
     */
    override fun deleteAll() {
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            shipmentLocationDao.deleteAll()
        }
    }

    override fun deleteShipmentLocationRelatedTables(includeOffline: Boolean) {
        // Tables are cleared one after another on the IO dispatcher. This returns only after they
        // are cleared, so a read right after the call sees the empty tables.
        runBlocking(Dispatchers.IO) {
            lineItemsDao.deleteAll()
            shipmentLocWithCratesDao.deleteAll()
            shipmentLocationDao.deleteAll()
            shipmentStatusDao.deleteAll()
            // With includeOffline false the offline table keeps its rows; the other four tables
            // are cleared either way.
            if (includeOffline) offlineDao.deleteAll()
        }
    }

    /**
     * Returns true only when the delete counts returned by the DAO for all chunks add up to the
     * number of ids passed in. Ids with no stored row, or the same id given twice, make it false.
     * An empty list gives 0 == 0, which is true.
     */
    override fun deleteShipmentLocation(shipmentLocationIds: List<Long>): Boolean {
        return runBlocking(Dispatchers.IO) {
            var result = 0
            // Deleted in chunks to stay below the query parameter limit
            shipmentLocationIds.chunked(999).forEach { list ->
                result += shipmentLocationDao.deleteShipmentLocations(list)
            }
            // Example: ids [4, 5, 5] with rows 4 and 5 stored delete 2 rows, and 2 != 3, so the
            // result is false even though both rows are gone.
            result == shipmentLocationIds.size
        }
    }

    /**
     * Deletes every stored location whose id is not in the given list, so the list names the rows
     * to keep. Stored [1, 2, 3] with keep [2] deletes 1 and 3. An empty list deletes every stored
     * location.
     */
    override fun deleteRemainingShipmentLocation(shipmentLocationIds: List<Long>) {
        runBlocking(Dispatchers.IO) {
            val toDelete = ArrayList<Long>()
            shipmentLocationDao.getAllShipmentLocationIds().forEach { locId ->
                if (!shipmentLocationIds.contains(locId))
                    toDelete.add(locId)
            }
            if (toDelete.isNotEmpty()) {
                // With 2,500 ids to delete this runs three deletes of 999, 999 and 502 ids.
                val queryLimit = 999
                toDelete.chunked(queryLimit).forEach { listOfIds ->
                    if (listOfIds.isNotEmpty()) {
                        shipmentLocationDao.deleteShipmentLocations(listOfIds)
                    }
                }
            }
        }
    }

    /**
     * Only detail ids that already exist in the table reach the update. When none match, chunked
     * yields nothing and no update statement runs.
     */
    override fun bulkUpdateOrderProcessedStatus(
        shipmentDetailsId: LongArray,
        status: Int
    ) {
        runBlocking(Dispatchers.IO) {
            val allShipmentDetails = ArrayList<Long>()
            // The result keeps the order and any repeats of the stored id list, not the order of
            // the argument.
            shipmentLocationDao.getAllShipmentDetailIDs().forEach { shipmentDetailID ->
                if (shipmentDetailsId.contains(shipmentDetailID))
                    allShipmentDetails.add(shipmentDetailID)
            }
            allShipmentDetails.chunked(995).forEach { chunked ->
                shipmentLocationDao.bulkUpdateOrderProcessedStatus(chunked.toLongArray(), status)
            }
        }
    }

    /**
     * Looks up a single shipment detail id, leaving out locations whose package status is
     * DELIVERED or NOTDELIVERED. A non-empty deliverTypeCd also narrows the query by delivery
     * type.
     */
    override fun getAllCratesByStatusShipmentID(
        shipmentId: Long,
        statusString: String,
        isOrderClubbed: Boolean,
        deliverTypeCd: String
    ): List<ShipmentLocationDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            // Locations whose package status is delivered or not delivered are left out.
            val packageStatus = arrayOf("DELIVERED", "NOTDELIVERED")
            // An empty deliverTypeCd, as judged by TextUtils.isEmpty, selects the query with no
            // delivery-type filter.
            val allShipmentLocations =
                if (!TextUtils.isEmpty(deliverTypeCd))
                    shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusDeliveryType(
                        longArrayOf(shipmentId),
                        packageStatus,
                        deliverTypeCd
                    )
                else
                    shipmentLocationDao.getShipmentLocationByDetailIdPackageStatus(
                        longArrayOf(shipmentId),
                        packageStatus
                    )

            var appData: MutableList<ShipmentLocationDTOsBean> = ArrayList()
            // One location with no crates leaves appData empty. Without this check the location
            // could still come back when isOrderClubbed is true, because mapRelationToNetwork
            // keeps clubbed locations even when they have no crates.
            if (allShipmentLocations != null && allShipmentLocations.size == 1) {
                if (allShipmentLocations[0].cratesList.isNotEmpty())
                    appData = mapRelationToNetwork(
                        allShipmentLocations,
                        deliverTypeCd,
                        isOrderClubbed
                    ) as MutableList<ShipmentLocationDTOsBean>
            } else {
                // With zero or several relations, mapRelationToNetwork decides what is kept. The
                // cast holds because it builds its result with mutableListOf.
                appData = mapRelationToNetwork(
                    allShipmentLocations,
                    deliverTypeCd,
                    isOrderClubbed
                ) as MutableList<ShipmentLocationDTOsBean>
            }
            appData
        }
    }

    /**
     * Returns null when the DAO finds no matching row; otherwise the single entity is mapped with
     * mapEToN.
     */
    override fun firstShipmentOfGroupedOrder(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): ShipmentLocationDTOsBean? {
        return runBlocking(Dispatchers.IO) {
            val shipment =
                shipmentLocationDao.firstIntransitShipmentOfGroupedOrder(clientNodeID, deliveryTypeCd)
            if (shipment != null) mapEToN(shipment) else null
        }
    }

    /**
     * A mode of "CURRENT_ORDER", matched ignoring case, drops rows whose package status is
     * DELIVERED, NOTDELIVERED, PICKEDUP or NOTPICKEDUP. Any other mode returns every stored row.
     */
    override fun getActiveShipmentLocation(mode: String): ArrayList<ShipmentLocationDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            val result = ArrayList<ShipmentLocationDTOsBean>()
            val shipmentLocation: List<ShipmentLocationEntity> =
                if (mode.equals("CURRENT_ORDER", true))
                    shipmentLocationDao.getShipmentLocationWithPackageStatusNotIn(
                        arrayOf(
                            "DELIVERED",
                            "NOTDELIVERED",
                            "PICKEDUP",
                            "NOTPICKEDUP"
                        )
                    )
                else
                    shipmentLocationDao.getAll()
            // Null entries from the DAO are skipped, so the result can be shorter than the query
            // result.
            for (shipmentLocationObj in shipmentLocation) {
                val shipmentLocationBean = shipmentLocationObj?.let { mapEToN(it) }
                shipmentLocationBean?.let { result.add(it) }
            }
            result
        }
    }

    /**
     * Returns crate rows whose package status is neither DELIVERED nor NOTDELIVERED (nor CANCELLED
     * when asked) for the given shipment detail ids, filtered by delivery type when one is given.
     */
    override fun getAllCratesByStatusShipmentIDList(
        shipmentIds: LongArray,
        statusString: String,
        isOrderClubbed: Boolean,
        isCancelledRequired: Boolean,
        deliverTypeCd: String
    ): List<ShipmentLocationDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            // An empty id array returns at once, without reading the table.
            if (shipmentIds.isEmpty())
                return@runBlocking listOf()
            val statusStringList: Array<String> = if (isCancelledRequired)
                arrayOf("DELIVERED", "NOTDELIVERED", "CANCELLED")
            else arrayOf("DELIVERED", "NOTDELIVERED")
            // Only ids present in the table are queried. Stored [10, 11, 12] with requested [11,
            // 99] gives [11], and 99 is silently dropped.
            val allShipmentDetailIdsAssigned = shipmentLocationDao.getAllShipmentDetailIDs()
            val shipmentDetailIdList = shipmentIds
            val filteredList = allShipmentDetailIdsAssigned.filter { detailId -> shipmentDetailIdList.contains(detailId.toLong()) }
            val shipmentRelationList: ArrayList<ShipmentLocWithCratesRelation> = arrayListOf()
            // The matching detail ids are queried in chunks of 990
            if(!TextUtils.isEmpty(deliverTypeCd)){
                // Each chunk of up to 990 ids is queried separately and the results are appended
                // in chunk order.
                filteredList.chunked(990).forEach { chunk ->
                    val filteredListLong = chunk.toLongArray()
                    shipmentRelationList.addAll(shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusDeliveryType(filteredListLong,statusStringList,deliverTypeCd))
                }
            }
            else{
                filteredList.chunked(990).forEach { chunk ->
                    val filteredListLong = chunk.toLongArray()
                    shipmentRelationList.addAll(shipmentLocationDao.getShipmentLocationByDetailIdPackageStatus(filteredListLong,statusStringList))
                }
            }
            println("ShipmentLocationRepositoryImpl shipmentLocationWithCratesAndLineItems - ${shipmentRelationList.size}")
            // The mapped result follows the rules in mapRelationToNetwork: crate filtering, the
            // loaded/unloaded status and which locations are kept.
            mapRelationToNetwork(
                shipmentRelationList,
                deliverTypeCd,
                isOrderClubbed
            )
        }
    }

    /**
     * Same filtering as getAllCratesByStatusShipmentIDList, but each chunk runs two queries: the
     * manifest-grouped one, then the one for rows without a manifest. Results interleave per
     * chunk: grouped rows of chunk 1, then ungrouped rows of chunk 1, then chunk 2, and so on.
     */
    override fun getAllCratesByStatusShipmentIDListGroupByManifest(
        shipmentIds: LongArray,
        statusString: String,
        isOrderClubbed: Boolean,
        isCancelledRequired: Boolean,
        deliverTypeCd: String
    ): List<ShipmentLocationDTOsBean> {

        return runBlocking(Dispatchers.IO) {
            println("ShipmentLocationRepositoryImpl shipmentIds - ${shipmentIds.size}")
            if (shipmentIds.isEmpty())
                return@runBlocking listOf()
            println("ShipmentLocationRepositoryImpl shipmentIds - ${shipmentIds.toString()}")
            val statusStringList: Array<String> = if (isCancelledRequired)
                arrayOf("DELIVERED", "NOTDELIVERED", "CANCELLED")
            else arrayOf("DELIVERED", "NOTDELIVERED")
            val allShipmentDetailIdsAssigned = shipmentLocationDao.getAllShipmentDetailIDs()
            val shipmentDetailIdList = shipmentIds
            val filteredList = allShipmentDetailIdsAssigned.filter { detailId -> shipmentDetailIdList.contains(detailId.toLong()) }
            val shipmentRelationList: ArrayList<ShipmentLocWithCratesRelation> = arrayListOf()
            if(!TextUtils.isEmpty(deliverTypeCd)){
                filteredList.chunked(990).forEach { chunk ->
                    val filteredListLong = chunk.toLongArray()
                    shipmentRelationList.addAll(shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusDeliveryTypeGroupByManifest(filteredListLong,statusStringList,deliverTypeCd))
                    shipmentRelationList.addAll(shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusDeliveryTypeWithoutManifest(filteredListLong,statusStringList,deliverTypeCd))
                }
            }
            else{
                filteredList.chunked(990).forEach { chunk ->
                    val filteredListLong = chunk.toLongArray()
                    shipmentRelationList.addAll(shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusGroupByManifest(filteredListLong,statusStringList))
                    shipmentRelationList.addAll(shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusWithoutManifest(filteredListLong,statusStringList))
                }
            }
            println("ShipmentLocationRepositoryImpl shipmentLocationWithCratesAndLineItems - ${shipmentRelationList.size}")
            mapRelationToNetwork(
                shipmentRelationList,
                deliverTypeCd,
                isOrderClubbed
            )
        }
    }

    /**
     * Like getAllCratesByStatusShipmentIDListGroupByManifest, but it runs only the
     * manifest-grouped query. Rows without a manifest are not returned.
     */
    override fun getAllCratesByStatusShipmentIDListGroupByManifestForScan(
        shipmentIds: LongArray,
        statusString: String,
        isOrderClubbed: Boolean,
        isCancelledRequired: Boolean,
        deliverTypeCd: String
    ): List<ShipmentLocationDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            println("ShipmentLocationRepositoryImpl shipmentIds - ${shipmentIds.size}")
            if (shipmentIds.isEmpty())
                return@runBlocking listOf()
            println("ShipmentLocationRepositoryImpl shipmentIds - ${shipmentIds.toString()}")
            val statusStringList: Array<String> = if (isCancelledRequired)
                arrayOf("DELIVERED", "NOTDELIVERED", "CANCELLED")
            else arrayOf("DELIVERED", "NOTDELIVERED")
            val allShipmentDetailIdsAssigned = shipmentLocationDao.getAllShipmentDetailIDs()
            val shipmentDetailIdList = shipmentIds
            val filteredList = allShipmentDetailIdsAssigned.filter { detailId -> shipmentDetailIdList.contains(detailId.toLong()) }
            val shipmentRelationList: ArrayList<ShipmentLocWithCratesRelation> = arrayListOf()
            if(!TextUtils.isEmpty(deliverTypeCd)){
                filteredList.chunked(990).forEach { chunk ->
                    val filteredListLong = chunk.toLongArray()
                    shipmentRelationList.addAll(shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusDeliveryTypeGroupByManifest(filteredListLong,statusStringList,deliverTypeCd))
                }
            }
            else{
                filteredList.chunked(990).forEach { chunk ->
                    val filteredListLong = chunk.toLongArray()
                    shipmentRelationList.addAll(shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusGroupByManifest(filteredListLong,statusStringList))
                }
            }
            println("ShipmentLocationRepositoryImpl shipmentLocationWithCratesAndLineItems - ${shipmentRelationList.size}")
            mapRelationToNetwork(
                shipmentRelationList,
                deliverTypeCd,
                isOrderClubbed
            )
        }
    }

    /**
     * The counterpart of the scan variant: only the query for rows without a manifest runs, so
     * manifest-grouped rows are not returned.
     */
    override fun getAllCratesByStatusShipmentIDListWithoutManifest(
        shipmentIds: LongArray,
        statusString: String,
        isOrderClubbed: Boolean,
        isCancelledRequired: Boolean,
        deliverTypeCd: String
    ): List<ShipmentLocationDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            println("ShipmentLocationRepositoryImpl shipmentIds - ${shipmentIds.size}")
            if (shipmentIds.isEmpty())
                return@runBlocking listOf()
            println("ShipmentLocationRepositoryImpl shipmentIds - ${shipmentIds.toString()}")
            val statusStringList: Array<String> = if (isCancelledRequired)
                arrayOf("DELIVERED", "NOTDELIVERED", "CANCELLED")
            else arrayOf("DELIVERED", "NOTDELIVERED")
            val allShipmentDetailIdsAssigned = shipmentLocationDao.getAllShipmentDetailIDs()
            val shipmentDetailIdList = shipmentIds
            val filteredList = allShipmentDetailIdsAssigned.filter { detailId -> shipmentDetailIdList.contains(detailId.toLong()) }
            val shipmentRelationList: ArrayList<ShipmentLocWithCratesRelation> = arrayListOf()
            if(!TextUtils.isEmpty(deliverTypeCd)){
                filteredList.chunked(990).forEach { chunk ->
                    val filteredListLong = chunk.toLongArray()
                    shipmentRelationList.addAll(shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusDeliveryTypeWithoutManifest(filteredListLong,statusStringList,deliverTypeCd))
                }
            }
            else{
                filteredList.chunked(990).forEach { chunk ->
                    val filteredListLong = chunk.toLongArray()
                    shipmentRelationList.addAll(shipmentLocationDao.getShipmentLocationByDetailIdPackageStatusWithoutManifest(filteredListLong,statusStringList))
                }
            }
            println("ShipmentLocationRepositoryImpl shipmentLocationWithCratesAndLineItems - ${shipmentRelationList.size}")
            mapRelationToNetwork(
                shipmentRelationList,
                deliverTypeCd,
                isOrderClubbed
            )
        }
    }

	/**
	 * Null entities are skipped; every other row is mapped with mapEToN, with no status filter.
	 */
	override fun getAllShipmentLocation(): List<ShipmentLocationDTOsBean> = runBlocking(Dispatchers.IO) {
		shipmentLocationDao.getAll().mapNotNullTo(ArrayList<ShipmentLocationDTOsBean>()) { it?.let { entity -> mapEToN(entity) } }
	}

	/**
	 * Same id filtering and chunking as the other crate lookups, with every query also narrowed to
	 * the one manifestId given.
	 */
	override fun getAllCratesByStatusShipmentListByManifest(
		shipmentIds: LongArray,
		statusString: String,
		isOrderClubbed: Boolean,
		isCancelledRequired: Boolean,
		deliverTypeCd: String,
		manifestId: String
	): List<ShipmentLocationDTOsBean> = runBlocking(Dispatchers.IO) {
		println("ShipmentLocationRepositoryImpl shipmentIds - ${shipmentIds.size}")
		if (shipmentIds.isEmpty()) {
			return@runBlocking emptyList()
		}
		println("ShipmentLocationRepositoryImpl shipmentIds - ${shipmentIds.toString()}")
		// Cancelled shipments are left out only when the caller asks for it.
		val listOfStatus = if (isCancelledRequired) {
			arrayOf("DELIVERED", "NOTDELIVERED", "CANCELLED")
		} else {
			arrayOf("DELIVERED", "NOTDELIVERED")
		}

		val allShipmentDetailIDs = shipmentLocationDao.getAllShipmentDetailIDs()
		// Only stored detail ids survive, in stored order; the mutable copy is only iterated
		// afterwards.
		val shipmentIdList = allShipmentDetailIDs.filter { shipmentIds.contains(it) }.toMutableList()
		val shipmentLocationWithCratesAndLineItems = ArrayList<ShipmentLocWithCratesRelation>()
		// Uses isNotEmpty rather than TextUtils.isEmpty, which for this non-null String picks the
		// same branch.
		if (deliverTypeCd.isNotEmpty()) {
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

	/**
	 * Returns only the locations whose ids are both requested and stored, mapped with mapEToN.
	 * Requested ids with no row simply produce no bean.
	 */
	override fun getBulkShipmentLocation(shipmentLocationIds: LongArray) = runBlocking(Dispatchers.IO) {
		val listOfReturnLocationTemp = mutableListOf<ShipmentLocationDTOsBean>()
		val allShipmentLocationIds = shipmentLocationDao.getAllShipmentLocationIds()
		val existingShipmentIds = allShipmentLocationIds.filter { shipmentLocationIds.contains(it) }

		//Split shipment location ids due to sqlLit max items supports
		val tempShipmentLocationEntity = mutableListOf<ShipmentLocationEntity>()
		// The DAO takes an Array<Long>, hence the extra toTypedArray after toLongArray.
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

	/**
	 * The DAO picks the in-transit rows. Here nulls are dropped and the rest are mapped into an
	 * ArrayList.
	 */
	override fun getAllIntransitShipmentLocations() = runBlocking(Dispatchers.IO) {
		shipmentLocationDao.getAllIntransitShipmentLocations().mapNotNullTo(ArrayList()) { it?.let { entity -> mapEToN(entity) } }
	}

	override fun getAllIntransitShipmentLocationsForRelay() = runBlocking(Dispatchers.IO) {
		shipmentLocationDao.getAllIntransitShipmentLocationsForRelay().mapNotNullTo(ArrayList()) { it?.let { entity -> mapEToN(entity) } }
	}

	override fun getAllIntransitShipmentLocationsForAlert(): MutableList<ShipmentLocationDTOsBean> = runBlocking(Dispatchers.IO) {
		shipmentLocationDao.getAllIntransitShipmentLocationsForAlert().mapNotNullTo(ArrayList()) { it?.let { entity -> mapEToN(entity) } }
	}

	/**
	 * clientNodeID is widened to Long for the DAO. The id array comes back as the DAO returns it.
	 */
	override fun getBulkShipmentDetailsID(clientNodeID: Int, deliveryTypeCd: String, packageStatusCd: String) = runBlocking(Dispatchers.IO) {
		shipmentLocationDao.getBulkShipmentDetailsIdIn(clientNodeID.toLong(), deliveryTypeCd, packageStatusCd)
	}

	/**
	 * Keeps only the requested detail ids that are stored, then collects the joined checkout rows
	 * 300 ids at a time with the given status array and delivery type.
	 */
	override fun getCheckoutDetailsShipmentLocationWithCrates(
		shipmentDetailsIds: LongArray,
		status: Array<String>,
		deliveryTypeCd: String
	) = runBlocking(Dispatchers.IO) {
		val allShipmentDetailIDs = shipmentLocationDao.getAllShipmentDetailIDsArray()
		val existingShipmentIds = allShipmentDetailIDs.filter { shipmentDetailsIds.contains(it) }
		val shipmentLocKeysIn = mutableListOf<JoinedUIModelForCheckout>()
		existingShipmentIds.chunked(300).forEach {
			shipmentLocKeysIn.addAll(shipmentLocationDao.getCheckoutDetailsShipmentLocationWithCrates(it.toLongArray(), status, deliveryTypeCd))
		}
		return@runBlocking shipmentLocKeysIn
	}
    /**
     * Repository methods that look up shipment locations, detail IDs and counts
     * by running the DAO calls on the IO dispatcher.
     */

    /**
     * Returns the checkout details with line items for the provided shipmentDetailIds
     */
    override fun getCheckoutDetailsShipmentLocationWithLineItem(
        shipmentDetailsIds: LongArray,
        status: Array<String>,
        deliveryTypeCd: String
    ): List<JoinedUIModelForCheckout> {
        // The list is filled inside runBlocking and returned only after the block finishes, so the
        // caller always gets every chunk's rows.
        val list = mutableListOf<JoinedUIModelForCheckout>()
        runBlocking(Dispatchers.IO) {
            val allShipmentDetailIDs = shipmentLocationDao.getAllShipmentDetailIDsArray()
            val filteredList = allShipmentDetailIDs.filter {
                shipmentDetailsIds.contains(it)
            }
            //Sqlite parameters range is up to 999, so chunk function runs query in chunks of 200;
            filteredList.chunked(200).forEach {
                list.addAll(
                    shipmentLocationDao.getCheckoutDetailsShipmentLocationWithLineItem(
                        it.toLongArray(),
                        status,
                        deliveryTypeCd
                    )
                )
            }
        }
        return list
    }

    /**
     * Builds a map from shipment detail id to clientShipmentId, covering only requested ids that
     * are stored.
     */
    override fun getClientShipmentIDShipmentDetailIDMap(shipmentDetailsIds: LongArray): HashMap<Long, String> {
        val hashMap = hashMapOf<Long, String>()
        runBlocking(Dispatchers.IO) {
            val allShipmentDetailIDs = shipmentLocationDao.getAllShipmentDetailIDs()
            val filteredList = allShipmentDetailIDs.filter {
                shipmentDetailsIds.contains(it)
            }
            val shipmentsList = ArrayList<ShipmentLocationEntity>()
            filteredList.chunked(999).forEach {
                shipmentsList.addAll(
                    shipmentLocationDao.getClientShipmentIDShipmentDetailIDMap(
                        it.toLongArray()
                    )
                )
            }

            // When two entities share a shipmentDetailsId, the one later in the list wins.
            shipmentsList.forEach {
                hashMap[it.shipmentDetailsId] = it.clientShipmentId
            }
        }
        return hashMap
    }

    /**
     * Requested detail ids that are stored are sent in chunks. What the DAO reports as completed
     * for each chunk is appended in chunk order. Empty chunk results are skipped, and an empty
     * array comes back when nothing matches.
     */
    override fun getCompletedShipmentDetailIds(shipmentDetailsIds: LongArray, deliveryTypeCd: String, orderProcessedValue: Int): LongArray {
        val LongArrayList = ArrayList<Long>()
        runBlocking(Dispatchers.IO) {
            val allShipmentDetailIDsArray = shipmentLocationDao.getAllShipmentDetailIDsArray()
            val filteredList = allShipmentDetailIDsArray.filter {
                shipmentDetailsIds.contains(it)
            }
            //Sqlite parameters range is up to 999, so chunk function runs query in chunks of 900;
            // if query will run in chunks of 999, total number of param will be out of args ranges of sqlite
            filteredList.chunked(900).forEach {
                val completedShipmentDetailIDs = shipmentLocationDao.getCompletedShipmentDetailIds(
                    it.toLongArray(),
                    deliveryTypeCd,
                    orderProcessedValue
                )
                if(completedShipmentDetailIDs.isNotEmpty()) {
                    LongArrayList.addAll(completedShipmentDetailIDs)
                }
            }
        }
        return LongArrayList.toLongArray()
    }

    /**
     * Same filtering and chunking as getCompletedShipmentDetailIds, but it collects the shipment
     * location ids that the DAO returns.
     */
    override fun getCompletedShipmentLocationIds(shipmentDetailsIds: LongArray, deliveryTypeCd: String, orderProcessedValue: Int): LongArray {
        val LongArrayList = ArrayList<Long>()
        runBlocking(Dispatchers.IO) {
            val allShipmentDetailIDsArray = shipmentLocationDao.getAllShipmentDetailIDsArray()
            val filteredList = allShipmentDetailIDsArray.filter {
                shipmentDetailsIds.contains(it)
            }
            //Sqlite parameters range is up to 999, so chunk function runs query in chunks of 900;
            // if query will run in chunks of 999, total number of param will be out of args ranges of sqlite
            filteredList.chunked(900).forEach {
                val completedShipmentLocationIDs =
                    shipmentLocationDao.getCompletedShipmentLocationIds(
                        it.toLongArray(),
                        deliveryTypeCd,
                        orderProcessedValue
                    )
                if(completedShipmentLocationIDs.isNotEmpty()) {
                    LongArrayList.addAll(completedShipmentLocationIDs)
                }
            }
        }
        return LongArrayList.toLongArray()
    }

    override fun getCountByDeliveryTypePackageStatus(
        clientNodeID: Int,
        deliveryTypeCd: String,
        packageStatusCd: String
    ): Int {
        // Stays 0 only if the DAO call doesn't return; runBlocking waits for the assignment before
        // count is returned.
        var count = 0
        runBlocking(Dispatchers.IO) {
            count = shipmentLocationDao.getCountByDeliveryTypePackageStatus(clientNodeID, deliveryTypeCd, packageStatusCd)
        }
        return count
    }

    /**
     * Same blocking pattern: the DAO's count is copied out of the runBlocking block.
     */
    override fun getCountGroupByManifest(clientNodeID: Int, deliveryTypeCd: String): Int {
        var count = 0
        runBlocking(Dispatchers.IO) {
            count = shipmentLocationDao.getCountGroupByManifest(clientNodeID, deliveryTypeCd)
        }
        return count
    }

    override fun getGroupedOrdersCount(clientNodeID: Int, deliveryTypeCd: String): Int {
        var count = 0
        runBlocking(Dispatchers.IO) {
            count = shipmentLocationDao.getGroupedOrdersCount(clientNodeID, deliveryTypeCd)
        }
        return count
    }

    /**
     * Mirrors getCompletedShipmentDetailIds, collecting what the DAO reports as incompleted detail
     * ids for each chunk of stored, requested ids.
     */
    override fun getIncompletedShipmentDetailIds(shipmentDetailsIds: LongArray, deliveryTypeCd: String, orderProcessedValue: Int): LongArray {
        val LongArrayList = ArrayList<Long>()
        runBlocking(Dispatchers.IO) {
            val allShipmentDetailIDsArray = shipmentLocationDao.getAllShipmentDetailIDsArray()
            val filteredList = allShipmentDetailIDsArray.filter {
                shipmentDetailsIds.contains(it)
            }
            //Sqlite parameters range is up to 999, so chunk function runs query in chunks of 900;
            // if query will run in chunks of 999, total number of param will be out of args ranges of sqlite
            filteredList.chunked(900).forEach {
                val incompletedShipmentDetailIDs = shipmentLocationDao.getIncompletedShipmentDetailIds(
                    it.toLongArray(),
                    deliveryTypeCd,
                    orderProcessedValue
                )
                if(incompletedShipmentDetailIDs.isNotEmpty()) {
                    LongArrayList.addAll(incompletedShipmentDetailIDs)
                }
            }
        }
        return LongArrayList.toLongArray()
    }

    // Repository methods that read shipment location, manifest and order-count data from the DAO,
    // running each DAO call on the IO dispatcher with runBlocking.

    override fun getIncompletedShipmentLocationIds(
        shipmentDetailsIds: LongArray,
        deliveryTypeCd: String,
        orderProcessedValue: Int
    ): LongArray {
        // Unlike the completed variants, this returns the runBlocking result directly instead of
        // filling a list declared outside it.
        return runBlocking(Dispatchers.IO) {
            val list = ArrayList<Long>()
            val allShipmentDetailIDsArray = shipmentLocationDao.getAllShipmentDetailIDsArray()
            val matchingIds = allShipmentDetailIDsArray.filter { shipmentDetailsIds.contains(it) }
            // Query the DAO in chunks of at most 900 ids
            for (chunk in matchingIds.chunked(900)) {
                val incompletedShipmentLocationIds = shipmentLocationDao.getIncompletedShipmentLocationIds(
                    chunk.toLongArray(),
                    deliveryTypeCd,
                    orderProcessedValue
                )
                // The null check lets a chunk with a null result add nothing instead of failing.
                if (!incompletedShipmentLocationIds.isNullOrEmpty()) {
                    list.addAll(incompletedShipmentLocationIds)
                }
            }
            list.toLongArray()
        }
    }

    override fun getIntransitShipmentDetailsIds(): LongArray {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentDetailsIds()
        }
    }

    /**
     * Arguments are passed by name, so their order here does not have to follow the DAO's
     * parameter order.
     */
    override fun getIntransitShipmentDetailsIdsByDeliveryTypeCd(
        deliveryTypeCd: String,
        clientNodeId: Long
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentDetailsIdsByDeliveryTypeCd(
                deliveryTypeCd = deliveryTypeCd,
                clientNodeId = clientNodeId
            )
        }
    }

    override fun getIntransitShipmentLocationIds(): LongArray {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentLocationIds()
        }
    }

    override fun getIntransitShipmentLocationIdsByDeliveryTypeCd(
        deliveryTypeCd: String,
        clientNodeId: Long
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentLocationIdsByDeliveryTypeCd(
                deliveryTypeCd = deliveryTypeCd,
                clientNodeId = clientNodeId
            )
        }
    }

    /**
     * Returns null when the DAO has no manifest id for this client node and delivery type.
     */
    override fun getManifestId(clientNodeID: Int, deliveryTypeCd: String): String? {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getManifestId(clientNodeID, deliveryTypeCd)
        }
    }

    /**
     * The count for orders without a manifest, as computed by the DAO query.
     */
    override fun getOrdersCountWithoutManifest(clientNodeID: Int, deliveryTypeCd: String): Int {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getOrdersCountWithoutManifest(clientNodeID, deliveryTypeCd)
        }
    }

    override fun getOrdersCountWithManifest(clientNodeID: Int, deliveryTypeCd: String): Int {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getOrdersCountWithManifest(clientNodeID, deliveryTypeCd)
        }
    }

    /**
     * The count for one manifestId under the given client node and delivery type, as returned by
     * the DAO.
     */
    override fun getManifestCount(
        clientNodeID: Int,
        deliveryTypeCd: String,
        manifestId: String
    ): Int {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getManifestCount(clientNodeID, deliveryTypeCd, manifestId)
        }
    }

    override fun getManifestList(clientNodeID: Int, deliveryTypeCd: String): List<String> {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getManifestList(clientNodeID, deliveryTypeCd)
        }
    }

    /**
     * Location ids of clubbed orders, straight from the DAO, with no id filtering or chunking.
     */
    override fun getLocationIdOfClubbedOrders(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getLocationIdOfClubbedOrders(clientNodeID, deliveryTypeCd)
        }
    }
    // Shipment-location queries; each one runs its DAO call blocking on the IO dispatcher
    // and maps the result for the caller.

    override fun getOrdersWithManifest(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): MutableList<ShipmentLocationDTOsBean> {
        // Null entities are skipped and the rest mapped with mapEToN, so the returned list holds
        // only non-null beans.
        return runBlocking(Dispatchers.IO){
            val list = shipmentLocationDao.getOrdersWithManifest(clientNodeID,deliveryTypeCd)
            val filteredList = mutableListOf<ShipmentLocationDTOsBean>()
              list.forEach { eShipmentLoc ->
                eShipmentLoc?.let { filteredList.add(mapEToN(it)) }
            }
            return@runBlocking filteredList
        }
    }

    override fun getOrdersWithoutManifest(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): List<String> {
        // Returns the DAO's string list unchanged.
        return runBlocking(Dispatchers.IO) {
            return@runBlocking shipmentLocationDao.getOrdersWithoutManifest(clientNodeID,deliveryTypeCd)
        }
    }

    //keeps only the given ids that are present in the db, fetches their entities
    //in chunks of 999 ids and maps each shipmentLocationId to its paymentType
    override fun getPaymentTypeMap(shipmentLocationIds: LongArray): MutableMap<Long, String> {
        return runBlocking(Dispatchers.IO) {
            val paymentTypeMap = mutableMapOf<Long, String>()
            val allShipmentLocationIds = shipmentLocationDao.getAllShipmentLocationIds()
            val locationIdsPresentInDB =
                allShipmentLocationIds.filter { shipmentLocationIds.contains(it) }
            val shipmentLocationsList = mutableListOf<ShipmentLocationEntity>()
            //fetch the entities of each chunk of 999 ids and append them to shipmentLocationsList
            locationIdsPresentInDB.chunked(999).forEach { shipmentLocIdsList ->
                shipmentLocationsList.addAll(
                    shipmentLocationDao.getShipmentLocationListByLocationIds(
                        shipmentLocIdsList.toLongArray().toTypedArray()
                    )
                )
            }
            //map each shipmentLocationId to its paymentType, empty when missing
            shipmentLocationsList.forEach { shipment ->
                paymentTypeMap[shipment.shipmentLocationId] = shipment.paymentType ?: ""
            }
            return@runBlocking paymentTypeMap
        }
    }

    override fun getShipmentCrateDataByManifest(
        clientNodeID: Int,
        deliveryTypeCd: String,
        manifestId: String
    ): List<ShipmentLocationDTOsBean> {
        // isOrderClubbed is passed as true, so every location for the manifest is kept, even one
        // with no crates. Its loadedUnloadedStatus then comes from isOrderProcessed instead of the
        // crate counts.
        return runBlocking(Dispatchers.IO) {
            val shipmentLocationsData =
                shipmentLocationDao.getShipmentCrateDataByManifest(
                    clientNodeID,
                    deliveryTypeCd,
                manifestId)
            return@runBlocking mapRelationToNetwork(shipmentLocationsData, deliveryTypeCd, true)
        }
    }

    override fun getShipmentDetailsIDOfClubbedOrders(
        clientNodeID: Int,
        deliveryTypeCd: String,
        packageStatusCd: String,
        locationStatusCd: String
    ): LongArray {
        // Arguments go to the DAO by parameter name, so the call does not depend on the DAO's
        // parameter order.
        return runBlocking(Dispatchers.IO) {
            return@runBlocking shipmentLocationDao.getShipmentDetailsIDsOfClubbedOrders(
                processedStatus = clientNodeID,
                deliveryTypeCd = deliveryTypeCd,
                paymentType = packageStatusCd,
                paymentMode = locationStatusCd
            )
        }
    }

    override fun getShipmentDetailsIDOfClubbedOrdersByPayment(
        clientNodeID: Int,
        deliveryTypeCd: String,
        packageStatusCd: String,
        locationStatusCd: String,
        orderType: String
    ): LongArray {
        // The DAO's paymentType is fixed to "COD" here; the caller's orderType goes in as
        // paymentMode.
        return runBlocking(Dispatchers.IO){
            return@runBlocking shipmentLocationDao.getShipmentDetailsIDOfClubbedOrdersByPayment(
                processedStatus = clientNodeID,
                deliveryTypeCd = deliveryTypeCd,
                packageStatus = packageStatusCd,
                paymentStatus = locationStatusCd,
                paymentMode = orderType,
                paymentType = "COD"
            )
        }
    }

    /**
     * Straight pass-through to the DAO with named arguments.
     */
    override fun getShipmentDetailsIDsForSingleItemClubbedOrders(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): LongArray {
        return runBlocking(Dispatchers.IO){
           return@runBlocking shipmentLocationDao.getShipmentDetailsIDsForSingleItemClubbedOrders(
               processedStatus = clientNodeID,
               deliveryTypeCd = deliveryTypeCd
           )
        }
    }

    /**
     * The manifest id array goes to the DAO in a single call, without chunking.
     */
    override fun getShipmentDetailsIdListByManifestIdList(
        clientNodeID: Int,
        deliveryTypeCd: String,
        manifestIdList: Array<String>
    ): LongArray {
        return  runBlocking(Dispatchers.IO){
            return@runBlocking shipmentLocationDao.getIntransitShipmentDetailsIdsByManifestIdList(
                processedStatus = clientNodeID,
                deliveryTypeCd = deliveryTypeCd,
                manifestIds = manifestIdList
            )
        }
    }

    override fun getShipmentDetailsIdOfOrders(
        clientNodeID: Int,
        deliveryTypeCd: String
    ): LongArray {
        return runBlocking(Dispatchers.IO) {
            return@runBlocking  shipmentLocationDao.getShipmentDetailsIdOfOrders(
                processedStatus = clientNodeID,
                deliveryTypeCd =  deliveryTypeCd)
        }
    }

    // Repository lookups that run blocking DAO queries on the IO dispatcher and map their entities to DTOs.

    override fun getShipmentLocationByLocationId(shipmentLocationId: Long): ShipmentLocationDTOsBean? {

        // Null when no row has this location id; otherwise the row mapped with mapEToN.
        return  runBlocking(Dispatchers.IO){
           val shipmentLocationEntity = shipmentLocationDao.getShipmentLocationByLocationId(shipmentLocationId)
            val shipmentLocation = (shipmentLocationEntity ?.let { mapEToN(it) })
            shipmentLocation
        }

    }

    /**
     * The scanned barcode text is used as the order number for the lookup. Null when nothing
     * matches.
     */
    override fun getShipmentLocationByOrderNo(barcodeScanned: String): ShipmentLocationDTOsBean? {
        return runBlocking(Dispatchers.IO) {
          val shipmentLocationEntity =  shipmentLocationDao.getShipmentLocationByOrderNo(barcodeScanned)
            val shipmentLocation = (shipmentLocationEntity ?.let { mapEToN(it) })
            shipmentLocation
        }

    }

    /**
     * Returns the one row the DAO gives for this client node, mapped, or null.
     */
    override fun getShipmentLocationByClientNodeId(clientNodeId: Long): ShipmentLocationDTOsBean? {
        return  runBlocking(Dispatchers.IO){
           val shipmentEntity = shipmentLocationDao.getShipmentLocationByClientNodeId(clientNodeId)
          val shipment = (shipmentEntity ?.let { mapEToN(it) })
          shipment
        }
    }

    /**
     * Looks up by detail id and delivery type together, and returns the whole mapped location, not
     * only its id.
     */
    override fun getShipmentLocationIdForCrate(shipmentDetailsId: Long, deliveryTypeCD: String): ShipmentLocationDTOsBean? {
        return  runBlocking(Dispatchers.IO){
          val shipmentLocationEntity =  shipmentLocationDao.getByShipmentDetailIDAndDeliveryType(shipmentDetailsId, deliveryTypeCD)
            val shipmentLocation = (shipmentLocationEntity ?.let { mapEToN(it) })
            shipmentLocation
        }
    }

    /**
     * The DAO's result is returned as is and may be null, which the nullable return type allows.
     */
    override fun getShipmentLocationIDOfClubbedOrders(
        clientNodeID: Int, deliveryTypeCd: String, packageStatusCd: String, locationStatusCd: String
    ): LongArray? {
        return runBlocking(Dispatchers.IO){
           shipmentLocationDao.getShipmentLocationIDsOfClubbedOrders(clientNodeID, deliveryTypeCd, packageStatusCd, locationStatusCd)
        }
    }

    override fun getShipmentLocationIDOfClubbedOrdersByPayment(
        clientNodeID: Int, deliveryTypeCd: String, packageStatusCd: String, locationStatusCd: String, orderType: String
    ): LongArray? {
        // "COD" is passed positionally as the sixth DAO argument, after orderType.
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getShipmentLocationIDOfClubbedOrdersByPayment(
                clientNodeID,
                deliveryTypeCd,
                packageStatusCd,
                locationStatusCd,
                orderType,
                "COD"
            )
        }
    }

    override fun getShipmentLocationIDsForSingleItemClubbedOrders(clientNodeID: Int, deliveryTypeCd: String): LongArray? {
        return runBlocking(Dispatchers.IO){
            shipmentLocationDao.getShipmentLocationIDsForSingleItemClubbedOrders(clientNodeID, deliveryTypeCd)
        }
    }

    /**
     * Returns null when no row has this detail id.
     */
    override fun getShipmentLocationByShipmentDetailID( shipmentDetailsId: Long): ShipmentLocationDTOsBean? {
        return runBlocking(Dispatchers.IO) {
            val emptyShipmentLocation = ShipmentLocationDTOsBean()
          val shipmentLocationEntity =  shipmentLocationDao.getByShipmentDetailID(shipmentDetailsId)
            val shipmentLocation = (shipmentLocationEntity ?.let { mapEToN(it) })
            shipmentLocation
        }
    }

    /**
     * The id comes from the DAO for this detail id and shipment type, unchanged.
     */
    override fun getShipmentLocationIdByShipmentDetailID(shipmentDetailsId: Long, shipmentType: String): Long {
        return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getShipmentLocationIdByShipmentDetailID(shipmentDetailsId, shipmentType)
        }
    }

    override fun getShipmentDetailsIdOrderProcessedCountByManifest(
        clientNodeID: Int, deliveryTypeCd: String, manifestId: String, isOrderProcessed: Int
    ): LongArray? {
        return runBlocking(Dispatchers.IO) {
            // the DAO's first parameter keeps its default value
            shipmentLocationDao.getShipmentDetailsIdOrderProcessedCountByManifest(
                deliveryTypeCd = deliveryTypeCd,
                processedCount = clientNodeID,
                manifestId = manifestId,
                processedStatus = isOrderProcessed
            )
        }
    }

    /**
     * Named arguments route each value to its DAO parameter, whatever the DAO's parameter order.
     */
    override fun getShipmentLocationIdListByManifestId(
        clientNodeID: Int,
        deliveryTypeCd: String,
        manifestId: String
    ): LongArray {
       return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentLocationIdsByManifestId(deliveryTypeCd = deliveryTypeCd, processedStatus = clientNodeID, manifestId = manifestId)
        }
    }

    override fun getShipmentLocationIdListByManifestIdList(
        clientNodeID: Int,
        deliveryTypeCd: String,
        manifestIdList: Array<String>
    ): LongArray {
       return runBlocking(Dispatchers.IO) {
            shipmentLocationDao.getIntransitShipmentLocationIdsByManifestIdList(deliveryTypeCd = deliveryTypeCd, processedStatus = clientNodeID, manifestIds = manifestIdList)
        }
    }

    /**
     * Converts a stored entity to the bean. Nullable strings become "", and nullable volume and
     * weight become 0.0. Node ids are narrowed to Int, and P2P is stored as an int flag. Other
     * fields are copied as they are.
     */
    fun mapEToN(input: ShipmentLocationEntity): ShipmentLocationDTOsBean {
        val bean = ShipmentLocationDTOsBean()
        bean.shipmentLocationId = input.shipmentLocationId
        bean.deliveryOrder = input.deliveryOrder.toString()
        bean.locationStatusCd = input.locationStatusCd ?: ""
        bean.capacityInUnits = input.capacityInUnits
        bean.capacityInVolume = input.capacityInVolume ?: 0.0
        bean.capacityInWeight = input.capacityInWeight ?: 0.0
        bean.serviceTimeInMins = input.serviceTimeInMinutes
        bean.shipmentDetailsId = input.shipmentDetailsId
        bean.startTimeWindow = input.startTimeWindow
        bean.endTimeWindow = input.endTimeWindow
        bean.etaWithoutServiceTime = input.etaWithoutServiceTime
        // The entity keeps the order's cash amount in packageValue, where mapNToE puts it.
        bean.cashAmount = input.packageValue
        bean.packageValue = input.packageValue
        bean.shipmentOrderTypeCd = input.shipmentOrderTypeCd ?: ""
        bean.startDt = input.startDt?: ""
        bean.endDt = input.endDt?: ""
        bean.deliveryTypeCd = input.deliveryTypeCd ?: ""
        bean.paymentType = input.paymentType ?: ""
        bean.originClientNodeId = input.originClientNodeId.toInt()
        bean.destClientNodeId = input.destClientNodeId.toInt()
        bean.clientNodeName = input.clientNodeName ?: ""
        bean.clientShipmentId = input.clientShipmentId?: ""
        bean.clientBranchId = input.clientBranchId
        bean.clientNodeId = input.clientNodeId.toInt()
        bean.address = input.address?: ""
        bean.latitude = input.latitude
        bean.longitude = input.longitude
        bean.clientNodePhone = input.clientNodePhone?: ""
        bean.orderType = input.orderType?: ""
        // Entity rows carry no origin/destination coordinates, so both are set to "". mapVToN
        // fills them from latitude and longitude instead.
        bean.setOrigDestLatitude("")
        bean.setOrigDestLongitude("")
        bean.packageStatusCd = input.packageStatusCd ?: ""
        bean.calculatedEndDt = input.calculatedEndDt ?: ""
        bean.isPartialDeliveryAllowedFl = input.isPartialDeliveryAllowedFl ?: ""
        bean.shipmentNotes = input.shipmentNotes ?: ""
        bean.deliveryType = input.deliveryType ?: ""
        bean.nodeMobileNumbers = input.nodeMobileNumbers ?: emptyList()
        bean.isOrderProcessed = input.isOrderProcessed
        bean.orderState = input.orderState ?: ""
        // Only 1 counts as P2P; 0 or any other value gives false. mapNToE writes 1 or 0.
        bean.isP2POrder = input.isP2P == 1
        bean.priority = input.priority ?: ""
        bean.awbNumber = input.awbNumber ?: ""
        // A null or empty orderNo falls back to clientShipmentId. orderNo "" with clientShipmentId
        // "C7" gives "C7", and orderNo "N3" gives "N3".
        bean.orderNo = if (TextUtils.isEmpty(input.orderNo)) input.clientShipmentId
        else input.orderNo ?: ""
        bean.serviceTypeDesc = input.serviceTypeDesc ?: ""
        bean.packageWeight = input.packageWeight
        bean.estimatedDeliveryFee = input.estimatedDeliveryfee
        bean.movementType = input.movementType ?: ""
        bean.orderTypeCd = input.orderTypeCd ?: ""
        bean.shipmentOrderPaymentType = input.shipmentOrderPaymentType ?: ""
        bean.clientName = input.clientName ?: ""
        bean.deliveryLocationType = input.deliveryLocationType ?: ""
        bean.branchName = input.branchName ?: ""
        bean.noOfItems = input.noOfItems
        bean.noOfAttempts = input.noOfAttempts
        bean.packageVolume = input.packageVolume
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
     * 0. That value is passed twice, in two positions. The bean's cashAmount becomes packageValue.
     */
    fun mapNToE(input: ShipmentLocationDTOsBean): ShipmentLocationEntity {
        // Mirrors mapEToN in reverse: nullable strings become "", nullable numbers 0.0, P2P true
        // becomes 1, and an empty orderNo falls back to clientShipmentId.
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
            input.originClientNodeId.toLong(),
            input.destClientNodeId.toLong(),
            input.clientNodeName ?: "",
            input.clientShipmentId ?: "",
            input.clientBranchId,
            input.clientNodeId.toLong(),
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
     * Keys every non-null row by shipmentLocationId. If two rows shared an id, the later one would
     * win.
     */
    override fun getShipmentLocationMap() = runBlocking(Dispatchers.IO) {
        val refMap = mutableMapOf<Long,ShipmentLocationDTOsBean>()
        shipmentLocationDao.getAll().filterNotNull().forEach {
            refMap[it.shipmentLocationId] = mapEToN(it)
        }
        refMap
    }

     /**
      * Requested ids are kept only if they exist in the table. Each chunk of up to 999 ids then
      * queries both the location rows and the payment data. Only the payment data rows are
      * returned.
      */
     override fun getShipmentLocationPaymentDataByLocationIds(shipmentLocationIds: LongArray) = runBlocking(Dispatchers.IO) {
        val shipmentLocationPaymentDataByLocationIds = mutableListOf<ShipmentLocationPaymentData>()
        val allShipmentLocationIds = shipmentLocationDao.getAllShipmentLocationIds()
        val currentAllShipmentLocationIds = allShipmentLocationIds.filter { id ->
            val shipmentLoc = shipmentLocationIds.find {
                it == id
            }
            shipmentLoc != null
        }

        val shipmentLocations = mutableListOf<ShipmentLocationEntity>()

        // Queried in chunks to stay below the SQLite bound-parameter limit
        currentAllShipmentLocationIds.chunked(999).forEach {
            val locationIds = it.toLongArray()
            val shipmentLocationListByLocationIds = shipmentLocationDao.getShipmentLocationListByLocationIds(locationIds.toTypedArray())
            val shipmentLocationPaymentDataList = shipmentLocationDao.getShipmentLocationPaymentDataByLocationIds(
                locationIds.toTypedArray()
            )
            shipmentLocationPaymentDataByLocationIds.addAll(shipmentLocationPaymentDataList)

            shipmentLocations.addAll(shipmentLocationListByLocationIds)
        }

        shipmentLocationPaymentDataByLocationIds
    }
    /**
     * Maps each stored, requested location id to its packageValue, which is where mapNToE puts the
     * bean's cashAmount. Requested ids with no row are missing from the map.
     */
    override fun getTotalOrderAmount(shipmentLocationIds: LongArray) = runBlocking(Dispatchers.IO) {
        val shipmentOrderAmountMap = mutableMapOf<Long,Double>()
        val allShipmentLocationIds = shipmentLocationDao.getAllShipmentLocationIds()
        val currentAllShipmentLocationIds = allShipmentLocationIds.filter { id ->
            val shipmentLoc = shipmentLocationIds.find {
                it == id
            }
            shipmentLoc != null
        }

        val shipmentLocations = mutableListOf<ShipmentLocationEntity>()

        currentAllShipmentLocationIds.chunked(999).forEach {
            val locationIds = it.toLongArray()
            shipmentLocations.addAll(shipmentLocationDao.getShipmentLocationListByLocationIds(locationIds.toTypedArray()))
        }

        shipmentLocations.forEach { shipmentLocationEntity ->
            shipmentOrderAmountMap[shipmentLocationEntity.shipmentLocationId] = shipmentLocationEntity.packageValue
        }

        shipmentOrderAmountMap

    }

    /**
     * Reads the aggregated view instead of the entity table, drops nulls and maps each row with
     * mapVToN.
     */
    override fun loadUsingAggregation() = runBlocking(Dispatchers.IO) {
        val shipmentLocationList = mutableListOf<ShipmentLocationDTOsBean>()
        shipmentLocationDao.loadUsingAggregation().filterNotNull().map { mapVToN(it) }.forEach {
            shipmentLocationList.add(it)
        }
        shipmentLocationList

    }

    /**
     * Same as loadUsingAggregation, but over the DAO's isochrone-alert aggregation query.
     */
    override fun loadUsingAggregationForIsochroneAlert() = runBlocking(Dispatchers.IO) {
        val shipmentLocationList = mutableListOf<ShipmentLocationDTOsBean>()
        shipmentLocationDao.loadUsingAggregationForIsochroneAlert().filterNotNull().map { mapVToN(it) }.forEach {
            shipmentLocationList.add(it)
        }
        shipmentLocationList

    }


    /**
     * Turns each location-with-crates relation into a bean with its crate DTOs. It sets
     * loadedUnloadedStatus from the crate counts, or from isOrderProcessed when orders are
     * clubbed, and decides which locations are kept.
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
            var loadedCrateCount = 0

            locationRelationEntities.cratesList.forEach {
                val cratesList = it.shipmentCrateEntity
                // At a delivery location a PACKED crate is skipped entirely: it is not counted and
                // not added to the DTO list.
                if (NorvaLiaConstants.DELIVERY_LOCATION == deliverTypeCd && "PACKED" == cratesList.statusCd)
                    return@forEach
                // Only LOADED and UNLOADED crates count as done; every other status counts toward
                // the total only.
                if ("LOADED" == cratesList.statusCd || "UNLOADED" == cratesList.statusCd) {
                    loadedCrateCount++
                }

                if (it.lineItemList.isNotEmpty()) {
                    // The cast does not copy the list, so the removeAll below works on the very
                    // list object taken from the relation.
                    cratesList.lineItemEntities = it.lineItemList as MutableList<ShipmentLineItemEntity>
                    if (NorvaLiaConstants.DELIVERY_LOCATION == deliverTypeCd) {
                        // At delivery, line items with loadedQuantity 0 are dropped.
                        (cratesList.lineItemEntities as MutableList<ShipmentLineItemEntity>).removeAll { lineItem -> lineItem.loadedQuantity == 0 }
                    }
                }
                shipmentCrateMobileDTOs.add(
                    shipmentCrateRepository.mapEToN(cratesList)
                )
            }

            // With 3 crates kept and 2 loaded the status is ORDER_PARTIAL; 3 loaded gives
            // ORDER_COMPLETE, and 0 gives ORDER_INCOMPLETE. With no crates kept the field is left
            // as mapEToN set it.
            val sizeOfCrateList = shipmentCrateMobileDTOs.size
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

            // For clubbed orders this replaces the crate-count status. It is complete and scanned
            // only when a pickup is ORDER_LOADED or a delivery is ORDER_UNLOADED; anything else
            // becomes incomplete and unscanned.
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
            // A location with no crates is dropped only when orders are not clubbed and it is the
            // sole relation in the input. In every other case it is kept.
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
     * Maps an aggregated view row, which has no null fallbacks here. The cash to be collected is
     * reset to 0.0, and shipmentCount is copied, which the entity mapper does not set.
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
        bean.clientBranchId = input.clientBranchId.toLong()
        bean.clientNodeId = input.clientNodeId
        bean.startTimeWindow = input.startTimeWindow
        bean.endTimeWindow = input.endTimeWindow
        bean.packageValue = input.packageValue
        // Both packageValue and cashAmount take the view's packageValue, matching what mapEToN
        // does.
        bean.cashAmount = input.packageValue
        bean.awbNumber = input.awbNumber
        bean.setCashToBeCollectedAmount(0.0)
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
        // The origin/destination coordinates reuse the row's own latitude and longitude.
        bean.setOrigDestLatitude(input.latitude)
        bean.setOrigDestLongitude(input.longitude)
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
     * Null rows are skipped, so the list is never null even though the return type allows it.
     */
    override fun orderListForCheckInNotification(): List<ShipmentLocationDTOsBean>? = runBlocking(Dispatchers.IO) {
        val shipmentLocationDTOsBeanList = mutableListOf<ShipmentLocationDTOsBean>()
        shipmentLocationDao.orderListForCheckInNotification()
            .forEach { if (it != null) shipmentLocationDTOsBeanList.add(mapEToN(it)) }
        return@runBlocking shipmentLocationDTOsBeanList
    }

    /**
     * Maps each bean with mapNToE and inserts them all in one call. It returns true only when the
     * list returned by insertAll has as many entries as beans were given.
     */
    override fun saveShipmentLocationDetails(shipmentLocationDTOsBeanListOuter: List<ShipmentLocationDTOsBean>): Boolean =
        runBlocking(Dispatchers.IO)
        {
            val shipmentLocationDTOsBeanList = mutableListOf<ShipmentLocationEntity>()
            shipmentLocationDTOsBeanListOuter.forEach { shipmentLocationDTOsBeanList.add(mapNToE(it)) }
            return@runBlocking shipmentLocationDao.insertAll(shipmentLocationDTOsBeanList.toList()).size == shipmentLocationDTOsBeanListOuter.size
        }

    /**
     * Null entities are skipped; the remaining clubbed single-item orders are mapped with mapEToN.
     */
    override fun singleItemClubbedOrders(clientNodeID: Int, deliveryTypeCd: String): List<ShipmentLocationDTOsBean> {

        return runBlocking(Dispatchers.IO) {
            val list = ArrayList<ShipmentLocationDTOsBean>()
            for (entity in shipmentLocationDao.singleItemClubbedOrders(clientNodeID, deliveryTypeCd)) {
                if (entity != null) {
                    list.add(mapEToN(entity))
                }
            }
            list
        }
    }

    /**
     * Every bean is tried, even after one fails. The result is false if any bean had no stored row
     * or its update changed nothing.
     */
    override fun update(shipmentLocationDTOsBeanList: List<ShipmentLocationDTOsBean>): Boolean {

        return runBlocking(Dispatchers.IO) {
            var allUpdated = true
            shipmentLocationDTOsBeanList.forEach {
                val nToE = mapNToE(it)
                if (!updateFromCurrentOrder(nToE)) allUpdated = false
            }

            allUpdated
        }
    }

    /**
     * Fire-and-forget like deleteAll: it returns before the update runs, and the Job is not kept.
     */
    override fun updateOrderProcessedStatus(shipmentDetailsId: Long, status: Int) {
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            shipmentLocationDao.updateOrderProcessedStatus(shipmentDetailsId, status)
        }
    }

    /**
     * Runs in the background: it keeps the requested detail ids that are stored and updates them
     * in chunks of 990, but the caller cannot wait for it.
     */
    override fun updateBulkOrderProcessedStatus(shipmentDetailsId: LongArray, status: Int) {
        CoroutineScope(Job()).launch(Dispatchers.IO) {
            shipmentLocationDao.getAllShipmentDetailIDs().filter { shipmentDetailsId.contains(it) }.chunked(990).forEach {
                shipmentLocationDao.updateBulkOrderProcessedStatus(it.toLongArray(), status) }
        }
    }


    /**
     * Copies the fields of the given entity onto the stored row with the same shipment location id.
     * @param shipmentLocEntity source of the new values
     * @return true if a stored row was updated
     */
    fun updateFromCurrentOrder(shipmentLocEntity: ShipmentLocationEntity): Boolean {
        return runBlocking(Dispatchers.IO){
            // The stored row is loaded first, so fields not copied below keep their stored values.
            val byLocationId = shipmentLocationDao.getShipmentLocationByLocationId(shipmentLocEntity.shipmentLocationId)

            if (byLocationId != null) {
                byLocationId.calculatedEndDt = shipmentLocEntity.calculatedEndDt
                byLocationId.timeStamp = shipmentLocEntity.timeStamp
                byLocationId.locationStatusCd = shipmentLocEntity.locationStatusCd
                byLocationId.packageStatusCd = shipmentLocEntity.packageStatusCd
                byLocationId.orderState = shipmentLocEntity.orderState
                byLocationId.address = shipmentLocEntity.address
                byLocationId.latitude = shipmentLocEntity.latitude
                byLocationId.longitude = shipmentLocEntity.longitude
                byLocationId.clientNodeName = shipmentLocEntity.clientNodeName
                byLocationId.clientNodeId = shipmentLocEntity.clientNodeId
                byLocationId.clientNodePhone = shipmentLocEntity.clientNodePhone
                byLocationId.deliveryOrder = shipmentLocEntity.deliveryOrder
                byLocationId.deliveryOrder = shipmentLocEntity.deliveryOrder
                byLocationId.clientName = shipmentLocEntity.clientName
                byLocationId.deliveryLocationType = shipmentLocEntity.deliveryLocationType
                byLocationId.branchName = shipmentLocEntity.branchName
                byLocationId.noOfItems = shipmentLocEntity.noOfItems
                byLocationId.noOfAttempts = shipmentLocEntity.noOfAttempts
                byLocationId.packageVolume = shipmentLocEntity.packageVolume
                byLocationId.addressLine1 = shipmentLocEntity.addressLine1
                byLocationId.addressLine2 = shipmentLocEntity.addressLine2
                byLocationId.apartment = shipmentLocEntity.apartment
                byLocationId.streetName = shipmentLocEntity.streetName
                byLocationId.landmark = shipmentLocEntity.landmark
                byLocationId.locality = shipmentLocEntity.locality
                byLocationId.city = shipmentLocEntity.city
                byLocationId.state = shipmentLocEntity.state
                byLocationId.country = shipmentLocEntity.country
                byLocationId.pincode = shipmentLocEntity.pincode
                byLocationId.timeWindowConfirmedBy = shipmentLocEntity.timeWindowConfirmedBy
                // An eta of 0 is treated as "no new value" and keeps the stored eta.
                if (shipmentLocEntity.etaWithoutServiceTime != 0L) {
                  byLocationId.etaWithoutServiceTime = shipmentLocEntity.etaWithoutServiceTime
                }

                // True only when the DAO reports at least one row changed; a missing row or a zero
                // count gives false.
                val update = shipmentLocationDao.update(byLocationId)
                if (update > 0) {
                    //successfully updated...
                    return@runBlocking true
                }

                return@runBlocking false
            } else {
                return@runBlocking false
            }
        }
    }

    override fun updateOrder(
        shipmentDetailsId: Long,
        status: String
    ):Boolean = runBlocking(Dispatchers.IO){

        // Only five statuses are written, matched ignoring case, and stored in the caller's
        // casing. Any other status returns false without touching the table.
        when {
            status.equals("NOTPICKEDUP", true) ||
                    status.equals("CANCELLED", true) ||
                    status.equals("PICKEDUP", true) ||
                    status.equals("DELIVERED", true) ||
                    status.equals("NOTDELIVERED", true) -> {
                shipmentLocationDao.updateShipmentPackageStatus(shipmentDetailsId, status)>0
            }
            else -> false
        }
    }

    /**
     * Runs one UpdateShipmentStatusFromCheckoutTransaction for a single location id, passing this
     * repository and the status.
     */
    private suspend fun updateShipmentStatusFromCheckoutLocations(status: String, shipmentLocationId: Long) =
        UpdateShipmentStatusFromCheckoutTransaction(this, status, longArrayOf(shipmentLocationId)).run()

    /**
     * Location ids are handled one after another, each in its own transaction call. The list built
     * by map is not used.
     */
    override fun updateShipmentStatusFromCheckout(status: String, shipmentLocationIds: LongArray) {
        runBlocking(Dispatchers.IO) {
            shipmentLocationIds.map {
                updateShipmentStatusFromCheckoutLocations(status, it)
            }
        }
    }

    override fun updateOrder(
        shipmentLocEntity: ShipmentLocationEntity,
        shipmentId: Long
    ): Boolean {
        // Returns false when no row has this detail id. Otherwise it overwrites only the fields
        // that carry a value.
        return runBlocking(Dispatchers.IO) {
            val locationEntity = shipmentLocationDao.getByShipmentDetailID(shipmentId)
                ?: return@runBlocking false
            // Empty strings, 0 time windows and a 0.0 weight mean "keep the stored value". A null
            // deliveryType or priority throws a NullPointerException because of the !! operator.
            if (shipmentLocEntity.address.isNotEmpty())
                locationEntity.address = shipmentLocEntity.address
            if (shipmentLocEntity.deliveryType!!.isNotEmpty())
                locationEntity.deliveryType = shipmentLocEntity.deliveryType
            if (shipmentLocEntity.startTimeWindow.toInt() != 0)
                locationEntity.startTimeWindow = shipmentLocEntity.startTimeWindow
            if (shipmentLocEntity.endTimeWindow.toInt() != 0)
                locationEntity.endTimeWindow = shipmentLocEntity.endTimeWindow
            if (shipmentLocEntity.priority!!.isNotEmpty())
                locationEntity.priority = shipmentLocEntity.priority
            if (shipmentLocEntity.packageWeight != 0.0)
                locationEntity.packageWeight = shipmentLocEntity.packageWeight
            shipmentLocationDao.update(locationEntity) > 0
        }
    }

    /**
     * Filters in memory over a full getAllShipmentLocation read, so each call below loads every
     * stored row.
     */
    override fun getShipmentLocations(clientNodeId: Int, deliveryTypeCd: String): List<ShipmentLocationDTOsBean> =
        getAllShipmentLocation().filter { it.clientNodeId == clientNodeId && it.deliveryTypeCd == deliveryTypeCd }

    /**
     * Location ids of the matching rows, in the order getAllShipmentLocation returns them.
     */
    override fun getOrderIdsByClient(clientNodeId: Int, deliveryTypeCd: String): LongArray =
        getShipmentLocations(clientNodeId, deliveryTypeCd).map { it.shipmentLocationId }.toLongArray()

    /**
     * Detail ids of the same rows; repeats stay if several rows share a detail id.
     */
    override fun getShipmentIds(clientNodeId: Int, deliveryTypeCd: String): LongArray =
        getShipmentLocations(clientNodeId, deliveryTypeCd).map { it.shipmentDetailsId }.toLongArray()

    override fun getOrderCount(clientNodeId: Int, deliveryTypeCd: String): Int =
        getShipmentLocations(clientNodeId, deliveryTypeCd).size

    /**
     * The package status must match exactly, including case.
     */
    override fun getOrderCountByStatus(clientNodeId: Int, deliveryTypeCd: String, packageStatusCd: String): Int =
        getShipmentLocations(clientNodeId, deliveryTypeCd).count { it.packageStatusCd == packageStatusCd }
}
