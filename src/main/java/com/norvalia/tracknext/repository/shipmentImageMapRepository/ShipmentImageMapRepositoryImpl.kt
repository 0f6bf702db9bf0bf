/*
 * Connects the shipment image repository interface to the image-map DAO for image records tied to
 * shipment locations. Every public method wraps one DAO call in runBlocking on the IO dispatcher,
 * so the calling thread waits until the database work returns. Read methods turn each returned
 * entity into a domain ShipmentImageMap through mapEtoN. saveImageData goes the other way through
 * mapNtoE. Write methods reduce the DAO's numeric result to a Boolean.
 */
package com.norvalia.tracknext.repository.shipmentImageMapRepository

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.database.AppDatabase
import com.norvalia.tracknext.dataSource.data.local.database.dao.ShipmentImageMapDao
import com.norvalia.tracknext.dataSource.domain.ShipmentImageMap
import com.norvalia.tracknext.dataSource.domain.entity.ShipmentImageMapEntity
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ShipmentImageMapRepositoryImpl @Inject constructor(
    context: Context,
    apiDataSource: APIDataSource,
    appDatabase: AppDatabase
) : ShipmentImageMapRepository {

    /**
     * Fetched once at construction from the database and shared by every method below; no other
     * state is kept between calls.
     */
    private val shipmentImageMapDao: ShipmentImageMapDao = appDatabase.shipmentImageMapDao()

    /**
     * The type check ignores case, so "epod_gallery" also selects deletion by path. The method
     * returns true when the DAO reports any deleted rows: a count of 3 gives true just as 1 does,
     * and 0 gives false.
     */
    override fun deleteImageData(imageName: String, whichImageType: String): Boolean {
        // runBlocking makes this method synchronous: the DAO call runs on Dispatchers.IO, and the
        // caller is held until it yields the deleted-row count.
        val imagesDeleted = runBlocking(Dispatchers.IO) {
            // Gallery images are stored by path, all others by name
            if (whichImageType.equals("EPOD_GALLERY", ignoreCase = true)) shipmentImageMapDao.deleteImageFromPath(
                imageName
            )
            else shipmentImageMapDao.deleteImageFromName(imageName)
        }
        return imagesDeleted > 0
    }

    override fun getAllEpodImagesNotQueued(
        shipmentLocationId: Long,
        isImageUploaded: Int,
        isShipmentDelivered: Int,
        status: String
    ): List<ShipmentImageMap> {
        // Blocks until the filtered query returns, then hands back a new ArrayList of domain
        // objects; an empty query result gives an empty list, not null.
        return runBlocking(Dispatchers.IO) {
            val shipmentImageMaps = arrayListOf<ShipmentImageMap>()

            // The fixed string "ESIGN" is passed as the final argument, after the caller's
            // location id, upload flag, delivery flag and status.
            val allShipmentImageMaps = shipmentImageMapDao.getAllEpodImagesNotQueued(
                shipmentLocationId,
                isImageUploaded,
                isShipmentDelivered,
                status,
                "ESIGN"
            )

            for (shipmentImageMap in allShipmentImageMaps)
                // Entries the DAO returns as null are skipped rather than mapped, so the list can
                // be shorter than the query result.
                if (shipmentImageMap != null)
                    shipmentImageMaps.add(
                        mapEtoN(shipmentImageMap)
                    )
            shipmentImageMaps
        }
    }

    override fun getAllEpodsImages(
        shipmentLocationId: Long,
        isImageUploaded: Int,
        isShipmentDelivered: Int
    ): List<ShipmentImageMap> {
        return runBlocking(Dispatchers.IO) {
            val shipmentImageMaps = arrayListOf<ShipmentImageMap>()
            // Same conversion as the not-queued query but with no status argument; "ESIGN" is
            // still passed last.
            val allShipmentImageMaps = shipmentImageMapDao.getAllEpodsImages(
                shipmentLocationId,
                isImageUploaded,
                isShipmentDelivered,
                "ESIGN"
            )

            for (shipmentImageMap in allShipmentImageMaps)
                if (shipmentImageMap != null)
                    shipmentImageMaps.add(
                        mapEtoN(shipmentImageMap)
                    )
            shipmentImageMaps
        }
    }

    override fun getAllEpodsImagesForPreview(shipmentLocationId: Long): List<ShipmentImageMap> {
        return runBlocking(Dispatchers.IO) {
            val shipmentImageMaps = arrayListOf<ShipmentImageMap>()
            // Only the location id and "ESIGN" are passed here, with no upload, delivery or status
            // arguments.
            val allShipmentImageMaps = shipmentImageMapDao.getAllEpodsImagesForPreview(
                shipmentLocationId,
                "ESIGN"
            )

            for (shipmentImageMap in allShipmentImageMaps)
                if (shipmentImageMap != null)
                    shipmentImageMaps.add(
                        mapEtoN(shipmentImageMap)
                    )
            shipmentImageMaps
        }
    }

    override fun getAllShipmentImages(): List<ShipmentImageMap> {
        return runBlocking(Dispatchers.IO) {
            val shipmentImageMaps = arrayListOf<ShipmentImageMap>()
            // Reads every stored row with no filter; null entries are dropped the same way as in
            // the queries above.
            val allShipmentImageMaps = shipmentImageMapDao.getAll()
            for (shipmentImageMap in allShipmentImageMaps)
                if (shipmentImageMap != null)
                    shipmentImageMaps.add(
                        mapEtoN(shipmentImageMap)
                    )
            shipmentImageMaps
        }
    }

    override fun getAllShipmentImagesNotUploaded(): Int {
        return runBlocking(Dispatchers.IO) {
            // The DAO's Int result is returned as is, with no conversion.
            shipmentImageMapDao.getAllShipmentImagesNotUploaded()
        }
    }

    override fun getEpodImagesCount(shipmentLocationId: Long): Long {
        return runBlocking(Dispatchers.IO) {
            // The DAO's count is widened with toLong to match the interface's Long return type.
            shipmentImageMapDao.getEpodImagesCount(shipmentLocationId, "ESIGN").toLong()
        }
    }

    override fun getImageForShipmentCount(shipmentLocationId: Long): Long {
        return runBlocking(Dispatchers.IO) {
            shipmentImageMapDao.getImageForShipmentCount(shipmentLocationId).toLong()
        }
    }

    override fun getImagesByUniqueId(imageUniqueId: String): ShipmentImageMap {
        return runBlocking(Dispatchers.IO) {
            // Maps the single row the DAO returns for this unique id.
            val shipmentImageMapEntity = shipmentImageMapDao.getImagesByUniqueId(imageUniqueId)
            mapEtoN(shipmentImageMapEntity)
        }
    }

    /**
     * Converts a domain object to its database entity for saving. Every nullable text field (name,
     * path, caption, type, group ids, status, upload URL) is stored as an empty string when null,
     * so a null caption is saved as "" and reads back as "" rather than null. Field names differ
     * between the two types: shipmentId becomes shipmentDetailsId, groupShipmentLocationIds
     * becomes groupShipmentLocIds and imageUploadURL becomes imageUrl.
     */
    fun mapNtoE(shipmentImageMap: ShipmentImageMap): ShipmentImageMapEntity {
        return ShipmentImageMapEntity(
            shipmentLocationId = shipmentImageMap.shipmentLocationId,
            shipmentDetailsId = shipmentImageMap.shipmentId,
            imageName = shipmentImageMap.imagename ?: "",
            imagePath = shipmentImageMap.path ?: "",
            imageCaption = shipmentImageMap.caption ?: "",
            imageType = shipmentImageMap.imagetype ?: "",
            imageUniqueId = shipmentImageMap.imageUniqueId,
            isImageUploaded = shipmentImageMap.isImageUploaded,
            isShipmentDelivered = shipmentImageMap.isShipmentDelivered,
            groupShipmentIds = shipmentImageMap.groupShipmentIds ?: "",
            groupShipmentLocIds = shipmentImageMap.groupShipmentLocationIds ?: "",
            status = shipmentImageMap.status ?: "",
            imageUrl = shipmentImageMap.imageUploadURL ?: ""
        )
    }

    /**
     * Reverses mapNtoE, building a new ShipmentImageMap field by field. Caption and upload URL
     * fall back to an empty string if the entity holds null, while the other fields are copied as
     * they are.
     */
    fun mapEtoN(shipmentImageMapEntity: ShipmentImageMapEntity): ShipmentImageMap {
        val shipmentImageMap = ShipmentImageMap()
        shipmentImageMap.shipmentLocationId = shipmentImageMapEntity.shipmentLocationId
        shipmentImageMap.shipmentId = shipmentImageMapEntity.shipmentDetailsId
        shipmentImageMap.imagename = shipmentImageMapEntity.imageName
        shipmentImageMap.path = shipmentImageMapEntity.imagePath
        shipmentImageMap.caption = shipmentImageMapEntity.imageCaption ?: ""
        shipmentImageMap.imagetype = shipmentImageMapEntity.imageType
        shipmentImageMap.imageUniqueId = shipmentImageMapEntity.imageUniqueId
        shipmentImageMap.isImageUploaded = shipmentImageMapEntity.isImageUploaded
        shipmentImageMap.isShipmentDelivered = shipmentImageMapEntity.isShipmentDelivered
        shipmentImageMap.groupShipmentLocationIds = shipmentImageMapEntity.groupShipmentLocIds
        shipmentImageMap.groupShipmentIds = shipmentImageMapEntity.groupShipmentIds
        shipmentImageMap.status = shipmentImageMapEntity.status
        shipmentImageMap.imageUploadURL = shipmentImageMapEntity.imageUrl ?: ""
        return shipmentImageMap
    }

    override fun saveImageData(shipmentImageMap: ShipmentImageMap): Boolean {
        return runBlocking(Dispatchers.IO) {
            val shipmentImageMapEntity = mapNtoE(shipmentImageMap)
            // The DAO result is compared with 0L, so any positive value counts as saved, and zero
            // or below returns false.
            shipmentImageMapDao.saveImageData(shipmentImageMapEntity) > 0L
        }
    }

    override fun updateCaption(
        shipmentLocationId: Long,
        caption: String,
        imageUniqueId: String
    ): Boolean {
        return runBlocking(Dispatchers.IO) {
            val updateCount =
                shipmentImageMapDao.updateCaption(shipmentLocationId, caption, imageUniqueId)
            // True only when the DAO reports at least one updated row; a unique id with no stored
            // row gives 0 and so false.
            updateCount > 0
        }
    }

    override fun updateImageStatus(
        shipmentLocationId: Long,
        status: Int,
        imageUniqueId: String
    ): Boolean {
        return runBlocking(Dispatchers.IO) {
            val updateCount =
                shipmentImageMapDao.updateImageStatus(shipmentLocationId, status, imageUniqueId)
            // Status is an Int here and is passed to the DAO unchanged; the result follows the
            // same row-count rule as updateCaption.
            updateCount > 0
        }
    }

    override fun updateIsImageUploaded(
        shipmentLocationId: Long,
        url: String,
        imageUniqueId: String
    ): Boolean {
        return runBlocking(Dispatchers.IO) {
            val updateCount =
                shipmentImageMapDao.updateIsImageUploaded(shipmentLocationId, url, imageUniqueId)
            // Passes the uploaded image's url along with the ids; a zero row count, for example
            // from an unknown unique id, returns false.
            updateCount > 0
        }
    }
}
