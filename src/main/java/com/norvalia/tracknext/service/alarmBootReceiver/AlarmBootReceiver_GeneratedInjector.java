package com.norvalia.tracknext.service.alarmBootReceiver;

/**
 * Generated code from Hilt. Do not modify!
 */
public interface AlarmBootReceiver_GeneratedInjector {
  /**
   * The component implements this interface; Hilt_AlarmBootReceiver casts its component to this
   * type to inject itself.
   */
  void injectAlarmBootReceiver(AlarmBootReceiver alarmBootReceiver);
}
