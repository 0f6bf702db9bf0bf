/*
 * Declares queries on TABLE_ODOMETER_HISTORY for reading all rows, listing odometerId values whose
 * endOdometerValue is still 0, clearing the table, and writing end readings, the trip id and
 * addresses.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.OdometerHistoryEntity;

import java.util.List;

@Dao
public interface OdometerHistoryDao extends BaseDao<OdometerHistoryEntity> {

    @Query("SELECT * FROM TABLE_ODOMETER_HISTORY")
    List<OdometerHistoryEntity> getHistoryByOdometerId();

    @Query("SELECT odometerId FROM TABLE_ODOMETER_HISTORY WHERE endOdometerValue = 0 ")
    List<Long> getOdometerIds();

    @Query("DELETE FROM TABLE_ODOMETER_HISTORY")
    int deleteAll();

    /**
     * Changes only rows matching both odometerId and keyId, setting their end coordinates, end
     * odometer value and tripId, and returns the number of rows changed.
     */
    @Query("UPDATE TABLE_ODOMETER_HISTORY SET endLatitude = :endLatitude, endLongitude = :endLongitude ,endOdometerValue = :endOdometer,tripId=:tripId WHERE odometerId = :odometerId and keyId=:keyId")
    int updateData(double startLatitude,double startLongitude,double endLatitude,double endLongitude,double startOdometer,double endOdometer,long odometerId,long keyId,long tripId);

    /**
     * Matches by odometerId alone, so every history row with that id gets the address; the same
     * holds for the start-address update below.
     */
    @Query("UPDATE TABLE_ODOMETER_HISTORY SET endLocation =:endAddress where odometerId = :odometerId")
    int updateOdometerEndAddress(long odometerId, String endAddress);
    @Query("UPDATE TABLE_ODOMETER_HISTORY SET startLocation=:startAddress where odometerId = :odometerId")
    int updateOdometerStartAddress(long odometerId, String startAddress);

}
