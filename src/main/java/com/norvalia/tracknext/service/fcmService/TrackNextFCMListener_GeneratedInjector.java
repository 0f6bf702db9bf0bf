package com.norvalia.tracknext.service.fcmService;

/**
 * Generated code from Hilt. Do not modify!
 */
public interface TrackNextFCMListener_GeneratedInjector {
  /**
   * The component implements this; Hilt_TrackNextFCMListener casts its component to this type.
   */
  void injectTrackNextFCMListener(TrackNextFCMListener trackNextFCMListener);
}
