/*
 * Gives TrackNextFCMListener a lazily created ServiceComponentManager and injects the listener's
 * fields in onCreate. That way they are set before the messaging service starts delivering
 * callbacks.
 */
package com.norvalia.tracknext.service.fcmService;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated code from Hilt. Do not modify!
 */
public abstract class Hilt_TrackNextFCMListener extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ServiceComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // The volatile field and the repeated check inside the lock ensure concurrent first callers
    // end up with a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called only while no manager is cached. The manager is built from this service instance.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public void onCreate() {
    // Injection has to come before super.onCreate so that nothing in the parent service's startup
    // sees unset fields.
    inject();
    super.onCreate();
  }

  public void inject() {
    ((TrackNextFCMListener_GeneratedInjector) generatedComponent()).injectTrackNextFCMListener(UnsafeCasts.<TrackNextFCMListener>unsafeCast(this));
  }
}
