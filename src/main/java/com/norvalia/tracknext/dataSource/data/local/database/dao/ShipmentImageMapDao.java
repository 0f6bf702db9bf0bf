/*
 * Room queries over TABLE_SHIPMENT_IMAGE_MAP, which ties image rows to a shipment and holds each
 * image's type, status, caption, upload flag and file path. String keys such as imageUniqueId,
 * imageName, epodUniqueId and imagePath are matched with LIKE. That means % and _ in an argument
 * act as wildcards, and ASCII letters match regardless of case.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.ShipmentImageMapEntity;

import java.util.List;

@Dao
public interface ShipmentImageMapDao extends BaseDao<ShipmentImageMapEntity> {

    @Query("SELECT * FROM TABLE_SHIPMENT_IMAGE_MAP")
    List<ShipmentImageMapEntity> getAll();

    /**
     * Returns the first matching row, or null when none matches, because the return type is a
     * single entity.
     */
    @Query("SELECT * FROM TABLE_SHIPMENT_IMAGE_MAP WHERE imageUniqueId LIKE :imageId")
    ShipmentImageMapEntity getImagesByUniqueId(String imageId);

    /**
     * Matches on either the unique id or the file name, so a caller holding only one of them can
     * still flag the image. Returns how many rows were set to uploaded.
     */
    @Query("UPDATE TABLE_SHIPMENT_IMAGE_MAP SET isImageUploaded=1 WHERE shipmentId=:shipmentId " +
            "AND (imageUniqueId LIKE :imageId OR imageName LIKE :imageName)")
    int updateIsImageUploaded(long shipmentId, String imageId, String imageName);

    @Query("UPDATE TABLE_SHIPMENT_IMAGE_MAP SET imageStatus =:status WHERE shipmentId=:shipmentId " +
            "AND imageUniqueId LIKE :imageId")
    int updateImageStatus(long shipmentId, int status, String imageId);

    @Query("UPDATE TABLE_SHIPMENT_IMAGE_MAP SET caption =:caption WHERE shipmentId=:shipmentId " +
            "AND imageUniqueId LIKE :imageId")
    int updateCaption(long shipmentId,String caption, String imageId);

    /**
     * Both the shipment and the exact type and status must match, while the image itself may be
     * matched by unique id or by name.
     */
    @Query("SELECT * FROM TABLE_SHIPMENT_IMAGE_MAP WHERE shipmentId=:shipmentId AND imageType=:imageType AND imageStatus=:imageStatus AND (imageUniqueId LIKE :imageUniqueId OR imageName LIKE :imageName)")
    List<ShipmentImageMapEntity> getAllEpodImagesNotQueued(long shipmentId, int imageType, int imageStatus, String imageUniqueId, String imageName);

    @Query("SELECT * FROM TABLE_SHIPMENT_IMAGE_MAP WHERE shipmentId=:shipmentId AND imageType=:imageType AND imageStatus=:imageStatus AND epodUniqueId LIKE :epodUniqueId")
    List<ShipmentImageMapEntity> getAllEpodsImages(long shipmentId, int imageType, int imageStatus, String epodUniqueId);

    @Query(" SELECT * FROM TABLE_SHIPMENT_IMAGE_MAP WHERE shipmentId=:shipmentId AND epodUniqueId LIKE :epodUniqueId")
    List<ShipmentImageMapEntity> getAllEpodsImagesForPreview(long shipmentId, String epodUniqueId);

    /**
     * Counts every image row for the shipment, whatever its type, status or upload flag.
     */
    @Query("SELECT COUNT(shipmentId) FROM TABLE_SHIPMENT_IMAGE_MAP WHERE shipmentId=:shipmentId")
    int getImageForShipmentCount(long shipmentId);

    @Query("DELETE FROM TABLE_SHIPMENT_IMAGE_MAP WHERE imagePath LIKE :imagePath")
    int deleteImageFromPath(String imagePath);

    @Query("DELETE FROM TABLE_SHIPMENT_IMAGE_MAP")
    int deleteAll();

    @Query("SELECT COUNT(id) FROM TABLE_SHIPMENT_IMAGE_MAP WHERE isImageUploaded=0")
    int getAllShipmentImagesNotUploaded();

    /**
     * Here imageType is a String compared with LIKE, unlike the int equality used by the list
     * queries.
     */
    @Query("SELECT COUNT (id) FROM TABLE_SHIPMENT_IMAGE_MAP WHERE shipmentId=:shipmentId AND imageType LIKE :imageType ")
    int getEpodImagesCount(long shipmentId, String imageType);

    /**
     * Removes only rows already flagged as uploaded, so a pending image with the same name stays.
     */
    @Query("DELETE FROM TABLE_SHIPMENT_IMAGE_MAP WHERE imageName LIKE :imageName and isImageUploaded=1")
    int deleteImageFromName(String imageName );

    /**
     * Returns the new row id, or -1 when a conflicting row made SQLite ignore the insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long saveImageData(ShipmentImageMapEntity shipmentImageMapEntity);

}
