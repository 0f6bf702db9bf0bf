package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.ImageStreamEntity;

/**
 * Dao to hold methods to access all the image stream entity
 */

@Dao
public interface ImageStreamDao extends BaseDao<ImageStreamEntity>{

    /**
     * Several rows may share a key. ORDER BY id DESC returns the row with the highest id, and null
     * comes back when none match.
     */
    @Query("SELECT * FROM TABLE_IMAGE_STREAM WHERE imageKey LIKE :imageKey ORDER BY  id DESC")
    ImageStreamEntity getImageDataByKey(String imageKey);


    @Query("DELETE FROM TABLE_IMAGE_STREAM")
    int deleteAll();
}
