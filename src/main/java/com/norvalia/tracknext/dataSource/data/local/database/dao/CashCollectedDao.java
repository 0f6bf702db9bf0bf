package com.norvalia.tracknext.dataSource.data.local.database.dao;

import com.norvalia.tracknext.dataSource.domain.entity.CashCollectedEntity;

/**
 * Adds a bulk delete of TABLE_CASH_COLLECTED to the BaseDao writes.
 */
public interface CashCollectedDao extends BaseDao<CashCollectedEntity> {

    /**
     * Delete all the entries in the table.
     */
    void deleteAll();
}
