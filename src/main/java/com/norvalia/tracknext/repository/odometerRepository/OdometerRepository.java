package com.norvalia.tracknext.repository.odometerRepository;

import com.norvalia.tracknext.dataSource.domain.OdometerData;

import java.util.List;

public interface OdometerRepository {
    /**
     * tripId is a string here, the same form used by the other trip queries in this interface.
     */
    boolean deleteOdometerData(String tripId);
    /**
     * Returns a long rather than a boolean; updateOdometerData also takes its rowID as a long.
     */
    long saveOdometerData(OdometerData odometerData);
    OdometerData getLastRow();
    /**
     * Returns distinct rows for one trip, unlike getAllOdometerData, which takes no trip filter.
     */
    List<OdometerData> getAllDistinctOdometerData(String tripId);
    /**
     * syncStatus is an int, matching the 1 for synced and 0 for not synced values documented on
     * updateOdometerData.
     */
    List<OdometerData> getSelectQueryWithTripAndSyncStatus(String tripId, int syncStatus);

    /**
     * This method fetches all the odometer data recorded by the user
     *
     * @return the {@link List<OdometerData>} with all the information for the user.
     */
    List<OdometerData> getAllOdometerData();

    /**
     * update the current row in tbl_odometer into a synced state.
     *
     * @param isSyncCompleted {@link int} 1 for synced and 0 for not synced.
     * @param rowID           {@link long} the id of the current row.
     * @return {@link boolean} true if the column is updated.
     */
    boolean updateOdometerData(long rowID, int isSyncCompleted);

    /**
     * Update odometer data by image path after sync is complete.
     *
     * @param isSyncCompleted {@link int} 1 for synced and 0 for not synced.
     * @param imagePath       {@link String} the image path of the current odometer row.
     * @return {@link boolean} true if the column is updated.
     */
    boolean updateOdometerDataOfImagePath(String imagePath, int isSyncCompleted);

    /**
     * Delete odometer images after sync is complete.
     *
     * @param imagePath {@link String} the  current odometer image path.
     * @return {@link boolean} true if the column is updated.
     */
    boolean deleteOdometerImage(String imagePath);

    /**
     * Get unsynced odometer data along with images.
     *
     * @param tripId {@link String}tripId of the current odometer row.
     * @param syncStatus {@link int} 1 for synced and 0 for not synced.
     * @param odometerType {@link String} startTrip/stopTrip of the current odometer row.
     * @return {@link List<OdometerData>} the list of odometer data.
     */

    List<OdometerData> getDataWithImages(String tripId, int syncStatus, String odometerType);

    /**
     * Delete last unsynced odometer entry after app is restarted without syncing.
     *
     * @param tripId {@link String}tripId of the current odometer row.
     * @param odometerType {@link String} startTrip/stopTrip of the current odometer row.
     * @return {@link boolean} true if successfully deleted.
     */
    boolean deleteLastOdometerEntry(String tripId, String odometerType);
    /**
     * Checks the image map table.
     *
     * @return {@link int} 1 if mapping available else 0.
     */
    int checkImageMapTable();
}
