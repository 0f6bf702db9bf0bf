/*
 * Contract through which the component fills the receiver's injected fields.
 */
package com.norvalia.tracknext.service.locationService;

public interface SyncOfflineRecordRecevier_GeneratedInjector {
  void injectSyncOfflineRecordRecevier(SyncOfflineRecordRecevier syncOfflineRecordRecevier);
}
