package com.norvalia.tracknext.dataSource.data.local.database.dao;

import com.norvalia.tracknext.dataSource.domain.entity.CustomFieldsEntity;

/**
 * Custom fields are looked up by arrivalCode, optionally narrowed by modelClassName; each lookup
 * returns a single CustomFieldsEntity.
 */
public interface CustomFieldDao extends BaseDao<CustomFieldsEntity> {

    /**
     * Returns the custom fields for the given shipment location.
     *
     * @return CustomFieldsEntity
     */
    CustomFieldsEntity getCustomFieldsForShipmentLocation(long arrivalCode);

    /**
     * Returns the custom fields for the given shipment location and model class name.
     *
     * @return CustomFieldsEntity
     */
    CustomFieldsEntity getCustomFieldsWithModelName(long arrivalCode, String modelClassName);

    /**
     * Delete all the entries in the table.
     */
    void deleteAll();
}
