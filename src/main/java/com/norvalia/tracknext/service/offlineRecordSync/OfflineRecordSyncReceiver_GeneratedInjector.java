package com.norvalia.tracknext.service.offlineRecordSync;

/**
 * Implemented by the Hilt component and used to fill OfflineRecordSyncReceiver's injected fields.
 */
public interface OfflineRecordSyncReceiver_GeneratedInjector {
  void injectOfflineRecordSyncReceiver(OfflineRecordSyncReceiver offlineRecordSyncReceiver);
}
