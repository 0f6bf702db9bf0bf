/*
 * Base BroadcastReceiver that performs member injection for LoadUnloadDataCompletionReceiver on
 * the first onReceive: it obtains the injector tied to the received context from the component
 * manager and hands it this instance, once per receiver object.
 */
package com.norvalia.tracknext.service.loadUnloadDataBroadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({"unchecked","unused"})
public abstract class Hilt_LoadUnloadDataCompletionReceiver extends BroadcastReceiver {
  private final Object injectedLock = new Object();

  // Volatile so that a thread seeing true also sees the completed injection and can skip the lock
  // on later calls.
  private volatile boolean injected = false;

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_LoadUnloadDataCompletionReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Rechecked inside the lock so that two threads passing the first check together inject
        // only once.
        if (!injected) {
          LoadUnloadDataCompletionReceiver_GeneratedInjector injector = (LoadUnloadDataCompletionReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          UnsafeCasts.<LoadUnloadDataCompletionReceiver>unsafeCast(this);
          injector.injectLoadUnloadDataCompletionReceiver((LoadUnloadDataCompletionReceiver) this);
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
