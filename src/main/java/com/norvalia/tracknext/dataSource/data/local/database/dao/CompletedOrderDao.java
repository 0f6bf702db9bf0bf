package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.paging.DataSource;

import com.norvalia.tracknext.dataSource.domain.entity.CompletedOrderEntity;

import java.util.List;

/**
 * Extends the BaseDao writes with a full list of completed orders, a paged DataSource.Factory
 * keyed by Integer, a separate bulk insert and a bulk delete.
 */
public interface CompletedOrderDao extends BaseDao<CompletedOrderEntity> {

    /**
     * Returns all completed orders.
     *
     * @return List of CompletedOrderEntity.
     */
    List<CompletedOrderEntity> getAllCompletedOrders();

    /**
     * Returns the completed orders as a paged data source.
     *
     * @return Factory of CompletedOrderEntity pages.
     */
    DataSource.Factory<Integer, CompletedOrderEntity> getShipmentLocationList();

    /**
     * Inserts the given completed orders.
     */
    long[] insertAllCompletedOrders(List<CompletedOrderEntity> completedOrderList);

    /**
     * Delete all the entries in the table.
     */
    void deleteAll();

}
