package com.norvalia.tracknext.service.dataSync;

/**
 * Generated code from Hilt. Do not modify!
 */
public interface DataSyncService_GeneratedInjector {
  /**
   * The component implements this; Hilt_DataSyncService casts its component to this type in
   * inject.
   */
  void injectDataSyncService(DataSyncService dataSyncService);
}
