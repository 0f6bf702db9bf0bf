/*
 * Supplies Hilt field injection for NotificationBroadcastReceiver: onReceive first calls inject,
 * which gets the generated injector from the component reached through the Context and injects
 * this receiver. A volatile flag checked again under a lock makes injection run at most once per
 * instance, even with concurrent calls.
 */
package com.norvalia.tracknext.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_NotificationBroadcastReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive, as CallSuper marks, before they use any injected
    // field.
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationBroadcastReceiver_GeneratedInjector)
                  BroadcastReceiverComponentManager.generatedComponent(context))
              .injectNotificationBroadcastReceiver(UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
