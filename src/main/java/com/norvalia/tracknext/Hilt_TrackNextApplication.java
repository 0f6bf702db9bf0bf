/*
 * Sets up the application's singleton Dagger component and injects the application before the rest
 * of its startup runs. The component manager holds a supplier that builds the component with this
 * application as its context module; generatedComponent returns that component. onCreate casts the
 * component to the app's injector and fills the application's fields, and only then calls
 * super.onCreate.
 */
package com.norvalia.tracknext;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrackNextApplication extends MultiDexApplication
    implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerTrackNextApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_TrackNextApplication.this))
              .build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override public void onCreate() {
    TrackNextApplication_GeneratedInjector injector =
        (TrackNextApplication_GeneratedInjector) generatedComponent();
    UnsafeCasts.<TrackNextApplication>unsafeCast(this);
    // Injection runs before super.onCreate, so a subclass that calls super.onCreate first finds
    // its @Inject fields already set.
    injector.injectTrackNextApplication((TrackNextApplication) this);
    super.onCreate();
  }
}
