/*
 * Declares the Room queries for TABLE_REASONS. They wipe the table, read every row or every
 * clientRefMasterId, filter rows by clientRefMasterType, and fetch one row by id or by name paired
 * with a type. Insert and update come from BaseDao.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.ReasonsEntity;

import java.util.List;

@Dao
public interface ReasonsDao extends BaseDao<ReasonsEntity> {

    @Query("DELETE FROM TABLE_REASONS")
    void deleteAll();

    @Query("SELECT clientRefMasterId FROM TABLE_REASONS ")
    List<Integer> getClientRefMasterId();

    @Query("SELECT * FROM TABLE_REASONS")
    List<ReasonsEntity> getAll();

    @Query("SELECT * FROM TABLE_REASONS WHERE  clientRefMasterType =:clientRefMasterType")
    List<ReasonsEntity> getFilteredReasons(String clientRefMasterType);

    @Query("SELECT * FROM TABLE_REASONS WHERE clientRefMasterId  =:clientRefMasterId AND clientRefMasterType =:clientRefMasterType ")
    ReasonsEntity getReasonFromReasonID(String clientRefMasterId, String clientRefMasterType);

    /**
     * Matches on reasonName together with clientRefMasterType and yields one row, or null when
     * nothing matches.
     */
    @Query("SELECT * FROM TABLE_REASONS WHERE reasonName =:reasonName AND clientRefMasterType =:clientRefMasterType ")
    ReasonsEntity getReasonIdFromReasonCode(String reasonName, String clientRefMasterType);
}
