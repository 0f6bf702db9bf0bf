/*
 * Gives DataSyncService a lazily created ServiceComponentManager and uses it to inject the
 * service's fields in onCreate. The same component is also exposed through generatedComponent.
 */
package com.norvalia.tracknext.service.dataSync;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated code from Hilt. Do not modify!
 */
public abstract class Hilt_DataSyncService extends Service implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ServiceComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // The volatile field and the second null check inside the lock make concurrent first calls
    // share one manager.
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
   * This is called only while the cached field is still null. A subclass can override it to supply
   * a different manager.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means fields are set before any lifecycle work that follows.
    inject();
    super.onCreate();
  }

  public void inject() {
    ((DataSyncService_GeneratedInjector) generatedComponent()).injectDataSyncService(UnsafeCasts.<DataSyncService>unsafeCast(this));
  }
}
