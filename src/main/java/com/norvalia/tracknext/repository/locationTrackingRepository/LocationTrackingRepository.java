/*
 * Declares storage for TrackingRecord location points: saving, filtered paged reads, counts, the
 * latest record and deletion.
 */
package com.norvalia.tracknext.repository.locationTrackingRepository;

import com.norvalia.tracknext.dataSource.domain.TrackingRecord;

import java.util.List;

public interface LocationTrackingRepository {

    boolean saveTrackingRecord(TrackingRecord record);

    List<TrackingRecord> getTrackingRecords(int limit, String tripId, String syncStatus, String orderBy, long lastTimeStamp);

    /**
     * The trip id is a String here but a long in deleteTrackingRecords and
     * isOfflineTripTrackingSynced.
     */
    int countTrackingRecord(String tripId);

    int countTrackingRecord();

    boolean deleteTrackingRecords(long tripId, boolean isNormalDelete);

    TrackingRecord getLatestTrackingRecord();

    boolean isOfflineTripTrackingSynced(long tripId);

    boolean deleteAllTrackingRecords();
}
