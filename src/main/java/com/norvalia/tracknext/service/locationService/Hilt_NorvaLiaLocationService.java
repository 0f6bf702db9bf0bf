package com.norvalia.tracknext.service.locationService;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects NorvaLiaLocationService fields through Hilt before the service's own onCreate
 * logic runs.
 */
public abstract class Hilt_NorvaLiaLocationService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Returns the generated {@link ServiceComponentManager}.
   */
  public final ServiceComponentManager componentManager() {
    // Double-checked locking creates the manager once per service; volatile makes the assigned
    // value visible to other threads.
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
   * Creates the component manager. This method can be overridden to wrap the component manager.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    ((NorvaLiaLocationService_GeneratedInjector) generatedComponent()).injectNorvaLiaLocationService(UnsafeCasts.<NorvaLiaLocationService>unsafeCast(this));
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so fields are set once the subclass's super.onCreate
    // call returns.
    inject();
    super.onCreate();
  }
}
