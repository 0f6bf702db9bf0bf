/*
 * Injects AlarmBootReceiver's dependencies the first time it receives a broadcast. Hilt's
 * BroadcastReceiverComponentManager looks up the component from the given context, and the
 * component is cast to the AlarmBootReceiver_GeneratedInjector interface to fill this instance.
 */
package com.norvalia.tracknext.service.alarmBootReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated code from Hilt. Do not modify!
 */
public abstract class Hilt_AlarmBootReceiver extends BroadcastReceiver {
  private final Object injectedLock = new Object();

  private volatile boolean injected = false;

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_AlarmBootReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    // Double-checked locking: the volatile read lets later broadcasts skip the lock, and the
    // second check inside the lock stops two threads that both passed the first check from
    // injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AlarmBootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmBootReceiver(UnsafeCasts.<AlarmBootReceiver>unsafeCast(this));
          // The flag is set only after injection returns, so if injection throws, the next
          // onReceive tries again.
          injected = true;
        }
      }
    }
  }
}
