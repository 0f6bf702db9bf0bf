/*
 * Gives Room queries over TABLE_ALERTS: bulk insert, wiping every row, and counting rows whose
 * alertAccess is 1, either for one name pattern or across the whole table.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.AlertsEntity;

import java.util.List;

/**
 * Queries on TABLE_ALERTS, the alerts that the user's menu access switches on or off.
 */
@Dao
public interface AlertsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertAll(List<? extends AlertsEntity> alerts);

    @Query("DELETE FROM TABLE_ALERTS")
    int deleteAll();

    @Query("SELECT COUNT(*) FROM TABLE_ALERTS WHERE alertName LIKE :name AND alertAccess = 1")
    int isAlertEnabled(String name);

    /**
     * COUNT(*) always yields a single row, so LIMIT 1 changes nothing and the result is the full
     * count of enabled alerts.
     */
    @Query("SELECT COUNT(*) FROM TABLE_ALERTS WHERE alertAccess = 1 LIMIT 1")
    int isAnyAlertEnabled();
}
