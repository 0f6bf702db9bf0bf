/*
 * Adds no queries; all access to ShipmentLineItemEntity rows goes through the methods inherited
 * from BaseDao.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;

import com.norvalia.tracknext.dataSource.domain.entity.ShipmentLineItemEntity;

@Dao
public interface ShipmentCrateWithLineItemDao  extends BaseDao<ShipmentLineItemEntity> {
}
