/*
 * Room contract for TABLE_TRIP_HISTORY that reads every trip summary row and clears the table;
 * insert and update come from BaseDao.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.TripSummaryEntity;

import java.util.List;

@Dao
public interface TripSummaryDao extends BaseDao<TripSummaryEntity>{

    @Query("SELECT * FROM TABLE_TRIP_HISTORY")
    List<TripSummaryEntity> getTripSummary();

    @Query("DELETE FROM TABLE_TRIP_HISTORY")
    void deleteAll();
}
