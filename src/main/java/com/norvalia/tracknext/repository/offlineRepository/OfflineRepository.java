/*
 * Declares a local queue of OfflineData records. Each record has a row id and a string status,
 * which update calls change either singly or in bulk through lists of row ids. Reads select
 * records by their new or syncing state, action id, shipment location, trip or line item. Checks
 * report whether queued data or a pending stop-trip sync remains.
 */
package com.norvalia.tracknext.repository.offlineRepository;

import com.norvalia.tracknext.dataSource.domain.OfflineData;

import java.util.ArrayList;
import java.util.List;

public interface OfflineRepository {
    boolean saveOfflineData(OfflineData offlineData);

    OfflineData getNewAndSyncingData();

    int checkOfflineTable();

    boolean updateStatusByData(long rowID, String status);

    boolean updateNewStatus(ArrayList<Long> actionList, String blankString, String shipmentLocationStatusSynced);

    void updateOfflineBulkDataStatus(ArrayList<Long> rowIDList, String shipmentLocationStatusSynced);

    List<OfflineData> getAllOfflineRecords();

    long getOfflineTripStopTime();

    boolean isStopTripSyncPending();

    boolean isOfflineQueueRequired(long tripId);

    int getOfflineDataCountForMultiPickupAndDeliver();

    OfflineData getDataByAllParam(int actionId, long shipmentLocationId, String shipmentLocationType, long tripId);

    List<OfflineData> getNewAndSyncingDataByActionId(int actionId);

    OfflineData getOfflineLoadDataForLM();

    boolean isDataPresentForLineItem(long lineItemId);

    boolean isOfflineDataHasRecord();

    OfflineData getNewAndSyncingDataOnDataSyncStart();

    OfflineData getPreviousActionData(long lineItemId, int actionId);
}
