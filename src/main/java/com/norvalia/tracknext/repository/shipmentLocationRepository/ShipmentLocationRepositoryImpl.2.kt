package com.norvalia.tracknext.repository.shipmentLocationRepository

import android.text.TextUtils
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentLocationDao
import com.norvalia.tracknext.dataSource.domain.ShipmentLocWithCratesRelation
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Each lookup below runs on Dispatchers.IO inside runBlocking, so the caller's thread is blocked
 * until the mapped list is returned.
 */
class ShipmentLocationRepositoryImpl(
    internal val shipmentLocationDao: ShipmentLocationDao
) : ShipmentLocationRepository {

    /**
     * Returns crate rows whose package status is delivered or not delivered (plus cancelled when
     * asked) for the given shipment detail ids, filtered by delivery type when one is given.
     */
    override fun getAllCratesByStatusShipmentIDList(
        shipmentIds: LongArray,
        statusString: String,
        isOrderClubbed: Boolean,
        isCancelledRequired: Boolean,
        deliverTypeCd: String
    ): List<ShipmentLocationDTOsBean> {
        return runBlocking(Dispatchers.IO) {
            // An empty id array returns an empty list without touching the DAO.
            if (shipmentIds.isEmpty())
                return@runBlocking listOf()
            val statusStringList: Array<String> = if (isCancelledRequired)
                arrayOf("DELIVERED", "NOTDELIVERED", "CANCELLED")
            else arrayOf("DELIVERED", "NOTDELIVERED")
            val allShipmentDetailIdsAssigned = shipmentLocationDao.getAllShipmentDetailIDs()
            val shipmentDetailIdList = shipmentIds
            // Only ids already stored locally are queried, in the DAO's order rather than the
            // caller's. For example, shipmentIds [5, 7, 9] against stored [7, 9, 11] gives [7, 9].
            val filteredList = allShipmentDetailIdsAssigned.filter { detailId -> shipmentDetailIdList.contains(detailId.toLong()) }
            val shipmentRelationList: ArrayList<ShipmentLocWithCratesRelation> = arrayListOf()
            // The matching detail ids are queried in chunks of 990
            if(!TextUtils.isEmpty(deliverTypeCd)){
                // 990 ids plus up to three status codes and one delivery type stay under SQLite's
                // default limit of 999 bound parameters. For example, 2000 ids run as chunks of
                // 990, 990 and 20, and results are appended in chunk order.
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
            mapRelationToNetwork(
                shipmentRelationList,
                deliverTypeCd,
                isOrderClubbed
            )
        }
    }

    /**
     * Combines the manifest-grouped rows with the rows that have no manifest, so one call covers
     * both.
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
                    // Within each chunk, grouped rows come before rows without a manifest. With
                    // several chunks the two kinds alternate in the result rather than forming two
                    // blocks.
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
     * Same as the grouped variant but returns only the manifest-grouped rows. Rows without a
     * manifest are left out.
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
     * Counterpart of the scan variant that returns only rows without a manifest.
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
            // The status set must match the other variants so that the grouped and ungrouped
            // results cover the same packages.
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

}
