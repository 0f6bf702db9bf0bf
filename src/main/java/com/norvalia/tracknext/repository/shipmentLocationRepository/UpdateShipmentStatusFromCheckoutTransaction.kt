/*
 * Applies one checkout status to the given shipment locations and their shipment details inside a
 * single Room transaction, so all the table updates commit or roll back together. Requested
 * location IDs are first narrowed to those present in the database. Their shipment detail IDs are
 * then gathered, and location, package, shipment-status and alert rows are updated in chunks.
 */
package com.norvalia.tracknext.repository.shipmentLocationRepository

import androidx.room.withTransaction

internal class UpdateShipmentStatusFromCheckoutTransaction(
  private val impl: ShipmentLocationRepositoryImpl,
  private val status: String,
  private val shipmentLocationIds: LongArray,
) {
  suspend fun run(): Unit {
    val startTime = System.currentTimeMillis()
    impl.appDatabase.withTransaction {
      var tempStatus = status
      val allAvailableShipmentLocationIds = impl.shipmentLocationDao.getAllShipmentLocationIds()
      // Keeps only requested IDs that exist in the table, in the DAO's order; unknown IDs are
      // dropped.
      val shipmentLocationIdsNeedsToUpdate = allAvailableShipmentLocationIds.filter {
        shipmentLocationIds.contains(it)
      }
      val shipmentDetailIdsList = arrayListOf<Long>()
      // Batches of 999 keep each IN query under SQLite's default limit of 999 bound variables.
      shipmentLocationIdsNeedsToUpdate.chunked(999).forEach {
        val shipmentDetailIds =
          impl.shipmentLocationDao.getShipmentDetailIdsFromShipmentLocationIds(it.toLongArray())
        shipmentDetailIdsList.addAll(shipmentDetailIds)
      }
      // Any-case "PARTIALDELIVERED" is written to every table as "DELIVERED".
      if ("PARTIALDELIVERED".equals(tempStatus, true)) {
        tempStatus = "DELIVERED"
      }
      val allAvailableShipmentDetailIds = impl.shipmentLocationDao.getAllShipmentDetailIDs()
      val shipmentDetailIdsNeedsToUpdate = allAvailableShipmentDetailIds.filter {
        shipmentDetailIdsList.contains(it)
      }
      // For "NOTPICKEDUP" the location status is set through detail IDs; for any other status it
      // is set by location ID.
      if ("NOTPICKEDUP".equals(tempStatus, true)) {
        shipmentDetailIdsNeedsToUpdate.chunked(995).forEach {
          impl.shipmentLocationDao.updateLocationStatusCdByShipmentDetailsIds(
            shipmentDetailIds = it.toLongArray(),
            locationStatusCd = tempStatus,
          )
        }
      } else {
        shipmentLocationIdsNeedsToUpdate.chunked(995).forEach {
          impl.shipmentLocationDao.updateLocationStatusCdByShipmentLocId(
            shipmentLocationIds = it.toLongArray(),
            locationStatusCd = tempStatus,
          )
        }
      }
      shipmentDetailIdsNeedsToUpdate.chunked(995).forEach {
        impl.shipmentLocationDao.updateShipmentPackageStatusByShipmentDetailIdArray(
          it.toLongArray(),
          tempStatus,
        )
      }
      shipmentLocationIdsNeedsToUpdate.chunked(995).forEach {
        impl.shipmentStatusDao.updateLocationStatusCd(tempStatus, it.toLongArray())
        impl.alertStatusDao.updateOrderStatusByShipmentLocationId(
          it.toLongArray(),
          tempStatus,
        )
      }
    }
  }
}
