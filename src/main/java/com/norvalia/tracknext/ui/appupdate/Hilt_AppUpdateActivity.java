/*
 * Gives AppUpdateActivity a lazily created ActivityComponentManager and injects its fields before
 * the activity's onCreate work runs. It also supplies a view-model factory tied to that component
 * when one exists.
 */
package com.norvalia.tracknext.ui.appupdate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract
public class Hilt_AppUpdateActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the lock be skipped once the manager exists,
    // and the second check inside the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Has no once-only guard, so each call injects the fields again.
   */
  public void inject() {
    ((AppUpdateActivity_GeneratedInjector) this.generatedComponent()).injectAppUpdateActivity(UnsafeCasts.<AppUpdateActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory activityFactory = DefaultViewModelFactories.getActivityFactory(this);
    if (activityFactory != null) {
      return activityFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so the injected fields are already set when
    // AppCompatActivity's creation work runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
