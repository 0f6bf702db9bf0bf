/*
 * Declares Room queries over TABLE_SCANNED_ORDERS to list every row, count rows with a non-null
 * shipmentId and delete all rows; insert and update come from BaseDao.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.ScannedOrderEntity;

import java.util.List;

@Dao
public interface ScannedOrderDao extends BaseDao<ScannedOrderEntity> {

    @Query("SELECT * FROM TABLE_SCANNED_ORDERS")
    List<ScannedOrderEntity> getAllScannedOrder();

    @Query("SELECT COUNT(shipmentId) FROM TABLE_SCANNED_ORDERS")
    int getScannedOrderCount();

    @Query("DELETE FROM TABLE_SCANNED_ORDERS")
    void deleteAll();

}
