/*
 * Reads and flags location rows in TABLE_TRACKING_DATA by locationSendStatus. Rows with status 0
 * are fetched in batches of at most localLimit, and the update marks rows with status 1 instead of
 * removing them.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.LocationTrackingEntity;

import java.util.List;

@Dao
public interface TrackingDataDao extends BaseDao<LocationTrackingEntity> {

    @Query("SELECT * FROM TABLE_TRACKING_DATA WHERE locationSendStatus=0 LIMIT :localLimit")
    List<LocationTrackingEntity> getOnlineRecords(int localLimit);

    /**
     * Changes rows rather than deleting them. It sets status 1 only on rows whose deviceTime
     * equals the argument exactly, and returns how many rows changed.
     */
    @Query("UPDATE TABLE_TRACKING_DATA SET locationSendStatus=1 WHERE deviceTime =:maxDeviceTime")
    int deleteTrackingRecords(long maxDeviceTime);

    @Query("SELECT COUNT(*) FROM TABLE_TRACKING_DATA WHERE locationSendStatus=:ls")
    int countTrackingRecord(String ls);

    @Query("SELECT * FROM TABLE_TRACKING_DATA WHERE locationSendStatus=1 AND deviceTime >=:maxDeviceTime")
    List<LocationTrackingEntity> getOfflineRecord(long maxDeviceTime);

    /**
     * Returns the status-1 row with the highest deviceTime, or null if there is none.
     */
    @Query("SELECT * FROM TABLE_TRACKING_DATA WHERE locationSendStatus=1 ORDER BY deviceTime DESC LIMIT 1")
    LocationTrackingEntity getLatestTrackingRecord();

    @Query("SELECT count(*) FROM TABLE_TRACKING_DATA")
    int countTrackingRecord();

    @Query("DELETE FROM TABLE_TRACKING_DATA")
    int deleteAll();

    /**
     * The comparison is strict, so a row whose deviceTime equals the argument is not counted.
     */
    @Query("SELECT COUNT(deviceTime) FROM TABLE_TRACKING_DATA WHERE deviceTime <:maxDeviceTime")
    int getTrackingRecordCountBeforeTimestamp(long maxDeviceTime);

}
