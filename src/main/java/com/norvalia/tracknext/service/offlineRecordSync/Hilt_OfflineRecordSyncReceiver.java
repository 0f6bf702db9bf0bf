/*
 * Injection runs once per receiver instance through double-checked locking: the volatile flag is
 * read without the lock and read again under it, so two threads calling inject at once inject only
 * once. Subclasses must call super.onReceive before they use any injected field.
 */
package com.norvalia.tracknext.service.offlineRecordSync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects OfflineRecordSyncReceiver fields on the first broadcast it receives.
 */
public abstract class Hilt_OfflineRecordSyncReceiver extends BroadcastReceiver {
  private final Object injectedLock = new Object();

  private volatile boolean injected = false;

  private final boolean onReceiveBytecodeInjectionMarker = false;

  /**
   * Injects the BroadcastReceiver if it has not yet been injected.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((OfflineRecordSyncReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectOfflineRecordSyncReceiver((OfflineRecordSyncReceiver)  UnsafeCasts.<OfflineRecordSyncReceiver>unsafeCast(this));
          // The flag is set only after injection returns, so if the injector throws, the flag
          // stays false and the next broadcast tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
