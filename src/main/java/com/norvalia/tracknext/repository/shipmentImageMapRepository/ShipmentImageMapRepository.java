/*
 * Declares storage for ShipmentImageMap records tied to a shipmentDetailsID. It covers saving,
 * paged reads with start and limit, counts, and updates of upload flag, status and caption, each
 * addressed by shipment id plus uniqueId.
 */
package com.norvalia.tracknext.repository.shipmentImageMapRepository;

import com.norvalia.tracknext.dataSource.domain.ShipmentImageMap;

import java.util.List;

public interface ShipmentImageMapRepository {
    boolean saveImageData(ShipmentImageMap shipmentImageMap);

    List<ShipmentImageMap> getAllShipmentImages();

    List<ShipmentImageMap> getAllEpodsImages(long shipmentDetailsID, int start, int limit);

    List<ShipmentImageMap> getAllEpodsImagesForPreview(long shipmentDetailsID);

    List<ShipmentImageMap> getAllEpodImagesNotQueued(long shipmentDetailsID, int start, int limit, String queueValue);

    ShipmentImageMap getImagesByUniqueId(String uniqueId);

    long getImageForShipmentCount(long shipmentDetailsID);

    long getEpodImagesCount(long shipmentDetailsID);

    /**
     * Deletion is addressed by two file names, the image file and its crop file, not by uniqueId.
     */
    boolean deleteImageData(String imageFileName, String cropFileName);

    int getAllShipmentImagesNotUploaded();

    /**
     * The upload update takes its status as a String, while updateImageStatus takes an int.
     */
    boolean updateIsImageUploaded(long shipmentDetailsID, String uniqueId, String status);

    boolean updateImageStatus(long shipmentDetailsID, int status, String uniqueId);

    boolean updateCaption(long shipmentDetailsID, String uniqueId, String caption);

}
