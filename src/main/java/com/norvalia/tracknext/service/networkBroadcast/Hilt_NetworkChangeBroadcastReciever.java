/*
 * Performs one-time field injection for the network-change receiver on its first broadcast, using
 * a double-checked lock so that concurrent deliveries inject at most once. The subclass must call
 * super.onReceive before it touches its injected fields.
 */
package com.norvalia.tracknext.service.networkBroadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NetworkChangeBroadcastReciever extends BroadcastReceiver {
  private final Object injectedLock = new Object();

  /**
   * Volatile, so a thread that skips the synchronized block still sees the fields written by a
   * completed injection.
   */
  private volatile boolean injected = false;

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_NetworkChangeBroadcastReciever() {
    onReceiveBytecodeInjectionMarker = false;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock because another thread may have finished injecting while
        // this one waited.
        if (!injected) {
          ((NetworkChangeBroadcastReciever_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNetworkChangeBroadcastReciever(UnsafeCasts.<NetworkChangeBroadcastReciever>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
