/*
 * Supplies SplashActivity's dependency injection. It lazily builds one ActivityComponentManager
 * per activity and exposes that manager's component. In onCreate it injects the activity's fields
 * before the superclass runs, so they are set for any code in SplashActivity.onCreate. It also
 * returns Hilt's ViewModel factory when one is available.
 */
package com.norvalia.tracknext.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the field is set. The inner check, inside the lock,
    // stops two racing threads from each creating a manager.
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
   * Overridable hook; componentManager() calls it at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getActivityFactory(this);
    // Falls back to the platform's default factory when Hilt supplies none.
    if (hiltFactory != null) {
      return hiltFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so fields are set before anything the superclass
    // triggers, such as fragment restoration, can read them.
    inject();
    super.onCreate(savedInstanceState);
  }
}
