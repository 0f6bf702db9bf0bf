/*
 * Adds two queries on TABLE_METRIC_CONVERSION to the insert and update methods inherited from
 * BaseDao: a LIKE lookup by conversionUnits, and a delete of all rows that returns how many were
 * removed.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.MetricConversionEntity;

import java.util.List;

@Dao
public interface MetricConversionDao extends BaseDao<MetricConversionEntity> {

    @Query("SELECT * FROM TABLE_METRIC_CONVERSION  WHERE conversionUnits LIKE :conversionUnits")
    List<MetricConversionEntity> getMetricObject(String conversionUnits);

    @Query("DELETE FROM TABLE_METRIC_CONVERSION")
    int deleteAll();

}
