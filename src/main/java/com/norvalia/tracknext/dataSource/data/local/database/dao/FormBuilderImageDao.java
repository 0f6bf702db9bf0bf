/*
 * Declares the Room queries over TABLE_FORM_BUILDER_IMAGE. Two lookups return one row, by image
 * path or by field key. The list queries all filter on status and narrow further by form type,
 * image type, shipment details id and field key in various combinations. Rows can be removed all
 * at once or by field key. Two counts report rows whose status is 1.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.FormBuilderImageEntity;

import java.util.List;

/**
 * Dao to hold methods to access all the image entity
 */

@Dao
public interface FormBuilderImageDao extends BaseDao<FormBuilderImageEntity> {

    /**
     * Returns one entity: Room hands back the first matching row, or null when nothing matches, so
     * duplicate paths yield only one of them.
     */
    @Query("SELECT * FROM TABLE_FORM_BUILDER_IMAGE where imagePath = :imagePath")
    FormBuilderImageEntity getByImagePath(String imagePath);

    /**
     * Same single-row rule as above; a null key matches nothing, because SQL equality with NULL is
     * never true.
     */
    @Query("SELECT * FROM TABLE_FORM_BUILDER_IMAGE where fieldKey = :fieldKey")
    FormBuilderImageEntity getByFieldKey(String fieldKey);

    @Query("SELECT * FROM TABLE_FORM_BUILDER_IMAGE where status = :status")
    List<FormBuilderImageEntity> getByStatus(int status);

    @Query("SELECT * FROM TABLE_FORM_BUILDER_IMAGE where status = :status AND formType=:formType")
    List<FormBuilderImageEntity> getByStatusFormType(int status, String formType);

    /**
     * Mind the parameter order: shipmentDetailsId comes before imageKey, and imageKey is compared
     * against the fieldKey column.
     */
    @Query("SELECT * FROM TABLE_FORM_BUILDER_IMAGE where status = :status AND formType=:formType AND shipmentDetailsId=:shipmentDetailsId AND fieldKey=:imageKey")
    List<FormBuilderImageEntity> getByStatusFormTypeImageKeyShipmentDetailsId(int status, String formType,long shipmentDetailsId,String imageKey);

    @Query("SELECT * FROM TABLE_FORM_BUILDER_IMAGE where status = :status AND formType=:formType AND imageType=:imageType")
    List<FormBuilderImageEntity> getByStatusFormTypeImageType(int status, String formType, String imageType);

    @Query("SELECT * FROM TABLE_FORM_BUILDER_IMAGE where status = :status AND formType=:formType AND imageType=:imageType AND shipmentDetailsId=:shipmentDetailsId")
    List<FormBuilderImageEntity> getByStatusFormTypeImageTypeWithShipmentDetailsId(int status, String formType, String imageType,long shipmentDetailsId);

    @Query("SELECT * FROM TABLE_FORM_BUILDER_IMAGE where status = :status AND formType=:formType AND shipmentDetailsId=:shipmentDetailsId")
    List<FormBuilderImageEntity> getByStatusFormTypeShipmentDetailsId(int status, String formType,long shipmentDetailsId);

    @Query("SELECT * FROM TABLE_FORM_BUILDER_IMAGE where status = :status AND formType=:formType AND imageType=:imageType AND shipmentDetailsId=:shipmentDetailsId AND fieldKey=:imageKey")
    List<FormBuilderImageEntity> getByStatusFormTypeImageTypeKeyWithShipmentDetailsId(int status, String formType, String imageType,long shipmentDetailsId, String imageKey);

    @Query("DELETE FROM TABLE_FORM_BUILDER_IMAGE")
    void deleteAll();

    /**
     * Returns how many rows were removed, 0 when no row carries that key.
     */
    @Query("DELETE FROM TABLE_FORM_BUILDER_IMAGE WHERE fieldKey=:imageKey")
    int deleteFormImage(String imageKey);

    /**
     * Counts every row with status 1 regardless of form type, shipment or key.
     */
    @Query("SELECT COUNT(*) FROM TABLE_FORM_BUILDER_IMAGE WHERE status=1 ")
    int getFormImageCount();

    /**
     * Returns a count, not a boolean: a value above zero means at least one status-1 row has this
     * key, and two such rows give 2.
     */
    @Query("SELECT COUNT(*) FROM TABLE_FORM_BUILDER_IMAGE WHERE fieldKey=:imageKey AND status=1")
    long isImageCaptured(String imageKey);
}
