/*
 * Adds queries on TABLE_ODOMETER to the methods inherited from BaseDao: lookups by keyId, image
 * path, odometerId, trip status and sync status, plus deletes that return the number of rows
 * removed. One query counts rows in TABLE_IMAGE_MAP instead.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.OdometerEntity;

import java.util.List;

@Dao
public interface OdometerDao extends BaseDao<OdometerEntity> {

    /**
     * A query that returns a single entity gives null when no row matches, and the first returned
     * row when several do.
     */
    @Query("SELECT * FROM TABLE_ODOMETER WHERE keyId=:keyId")
    OdometerEntity getByKeyId(long keyId);

    @Query("SELECT * FROM TABLE_ODOMETER")
    List<OdometerEntity> getAll();

    @Query("SELECT * FROM TABLE_ODOMETER WHERE odometerImagePath=:odometerImagePath")
    OdometerEntity getByImagePath(String odometerImagePath);

    @Query("DELETE from TABLE_ODOMETER WHERE odometerImagePath=:odometerImagePath")
    int deleteOdometerImage(String odometerImagePath);

    @Query("DELETE from TABLE_ODOMETER WHERE odometerId=:odometerId")
    int deleteOdometerData(String odometerId);

    @Query("DELETE from TABLE_ODOMETER WHERE keyId=:keyId")
    int deleteOdometerById(int keyId);

    @Query("SELECT * FROM TABLE_ODOMETER WHERE odometerId=:odometerId and tripStatus=:tripStatus")
    OdometerEntity getByOdometerIdAndTripStatus(String odometerId, String tripStatus);

    @Query("DELETE FROM TABLE_ODOMETER")
    int deleteAll(); // return deleted rows

    /**
     * Returns the row with the highest keyId, or null on an empty table.
     */
    @Query("SELECT * FROM TABLE_ODOMETER ORDER BY keyId DESC LIMIT 1")
    OdometerEntity getLastRow();

    /**
     * In LIKE, _ matches any one character, so this counts non-null odometerImagePath values made
     * of one character, then "odometer", then anything. Only rows with accountId 0 or NULL are
     * counted.
     */
    @Query("SELECT COUNT(odometerImagePath) FROM TABLE_IMAGE_MAP WHERE odometerImagePath LIKE '_odometer%' AND (accountId = 0 OR accountId IS NULL)")
    int checkImageMapTable();

    @Query("SELECT * FROM TABLE_ODOMETER WHERE tripStatus=:tripStatus AND tripSyncStatus=:tripSyncStatus ")
    List<OdometerEntity> getByTripSyncStatus(String tripStatus, int tripSyncStatus);

    @Query("SELECT * FROM TABLE_ODOMETER WHERE tripStatus=:tripStatus AND tripSyncStatus=:tripSyncStatus and odometerId=:odometerId ")
    List<OdometerEntity> getByTripSyncStatusOdometerId(String tripStatus, int tripSyncStatus,String odometerId);

    /**
     * Only odometerId and odometerFetchFlag are selected, so each returned entity is filled from
     * those two columns, with one entity per distinct pair.
     */
    @Query("SELECT DISTINCT odometerId, odometerFetchFlag FROM TABLE_ODOMETER")
    List<OdometerEntity> getAllDistinctOdometerData();
}
