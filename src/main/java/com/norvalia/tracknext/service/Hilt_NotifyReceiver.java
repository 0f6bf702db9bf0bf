/*
 * Hilt base for NotifyReceiver: onReceive calls inject, which injects this receiver once through
 * the generated component reached from the Context, guarded by a volatile flag that is checked
 * again under a lock. The flag is set only after the injection call, so if injection throws, the
 * next call tries again.
 */
package com.norvalia.tracknext.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotifyReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_NotifyReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotifyReceiver_GeneratedInjector)
                  BroadcastReceiverComponentManager.generatedComponent(context))
              .injectNotifyReceiver(UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
