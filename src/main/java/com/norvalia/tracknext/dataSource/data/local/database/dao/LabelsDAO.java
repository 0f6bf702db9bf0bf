/*
 * Room queries for TABLE_LABELS: read every label, remove them all, or look one up by a labelKey
 * LIKE pattern.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.LabelsEntity;

import java.util.List;

/**
 * Dao to hold methods to access all the labels entity
 */

@Dao
public interface LabelsDAO extends BaseDao<LabelsEntity> {

    @Query("SELECT * FROM TABLE_LABELS")
    List<LabelsEntity> getAllLabels();

    @Query("DELETE FROM TABLE_LABELS")
    void deleteAll();

    /**
     * Returns the first matching row only, or null; % and _ in labelKey act as wildcards.
     */
    @Query("SELECT * FROM TABLE_LABELS WHERE labelKey LIKE :labelKey")
    LabelsEntity getLabelValue(String labelKey);
}
