/*
 * Declares storage for form images held as FormBuilderImageData: save, update, delete by image
 * key, count, and single lookups by key or path. It also declares list queries filtered by sync
 * status, skip and draft flags, form id, shipment id and item field key.
 */
package com.norvalia.tracknext.repository.formBuilderImageRepository;

import com.norvalia.tracknext.dataSource.domain.FormBuilderImageData;

import java.util.List;

public interface FormBuilderImageRepository {

    boolean saveFormImage(FormBuilderImageData formImage);

    boolean updateFormImage(FormBuilderImageData formImage);

    /**
     * The filters mix types: sync status is an int, while the skip and draft flags are strings.
     */
    List<FormBuilderImageData> getFormBuilderImages(int isSynced, String isSkipped, String isSaveAsDraft);

    boolean deleteFormImage(String imageKey);

    int checkFormImageCount();

    List<FormBuilderImageData> getFormBuilderImageByShipmentId(int isSynced, String formId, String isSkipped, long shipmentId);

    long isImageCaptured(String imageKey);

    FormBuilderImageData getFormImage(String imagePath);

    boolean updateFormImageByItemFieldKey(FormBuilderImageData formBuilderImage);

    List<FormBuilderImageData> getFormBuilderImageByShipmentIdAndImageKey(int syncStatus, String FormId, String isSkipped, long shipmentId, String itemFieldKey);
}
