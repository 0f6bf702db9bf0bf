/*
 * Room queries for TABLE_HELP_CONTENT: reading every row, listing keyId values whose contentType
 * matches a LIKE pattern, full-row updates, and a full delete that reports how many rows were
 * removed.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.norvalia.tracknext.dataSource.domain.entity.HelpContentEntity;

import java.util.List;

/**
 * Dao to hold methods to access all the help content entity
 */

@Dao
public interface HelpContentDao extends BaseDao<HelpContentEntity>{
    //Update help content data
    @Update
    void updateContentData(HelpContentEntity helpContentEntity);

    @Query("SELECT * FROM TABLE_HELP_CONTENT")
    List<HelpContentEntity> getAll();

    @Query("SELECT keyId FROM TABLE_HELP_CONTENT WHERE contentType LIKE :contentType")
    List<String> getContentIds(String contentType);

    @Update
    void updateNewStatus(HelpContentEntity helpContentEntity);

    @Query("DELETE FROM TABLE_HELP_CONTENT")
    int deleteAll();
}
