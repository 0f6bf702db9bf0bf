/*
 * Declares Room queries for TABLE_ODOMETER_STATUS on top of the shared BaseDao operations: reading
 * every row, deleting them all, looking a row up by its start or end trip id together with
 * displayWo, and fetching the row with the highest id.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.OdometerStatusEntity;

import java.util.List;

@Dao
public interface OdometerStatusDao extends BaseDao<OdometerStatusEntity> {

    @Query("SELECT * FROM TABLE_ODOMETER_STATUS")
    List<OdometerStatusEntity> getAll();

    @Query("DELETE FROM TABLE_ODOMETER_STATUS")
    int deleteAll();

    /**
     * Both startTripId and displayWo must match, and the result is null when no row does.
     */
    @Query("SELECT * FROM TABLE_ODOMETER_STATUS WHERE startTripId = :startTripId AND displayWo = :displayWo")
    OdometerStatusEntity getOdometerByStratTripId(long startTripId, String displayWo);

    @Query("SELECT * FROM TABLE_ODOMETER_STATUS WHERE endTripId = :endTripId AND displayWo = :displayWo")
    OdometerStatusEntity getOdometerByEndTripId(long endTripId, String displayWo);

    @Nullable
    @Query("SELECT * FROM TABLE_ODOMETER_STATUS ORDER BY id DESC LIMIT 1")
    OdometerStatusEntity getLastRow();


}
