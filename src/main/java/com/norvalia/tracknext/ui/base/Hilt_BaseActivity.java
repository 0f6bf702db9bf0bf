/*
 * Gives BaseActivity a lazily built ActivityComponentManager and injects its fields at the start
 * of onCreate. It also supplies a component-backed view-model factory when one is available.
 */
package com.norvalia.tracknext.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract
public class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager written inside the lock is seen fully by threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public final ActivityComponentManager componentManager() {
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
   * Public and not final, so a subclass can override it to supply a different manager;
   * componentManager calls it at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    ((BaseActivity_GeneratedInjector) this.generatedComponent()).injectBaseActivity(UnsafeCasts.<BaseActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // If DefaultViewModelFactories returns null for this activity, the plain AppCompatActivity
    // factory is used instead.
    ViewModelProvider.Factory activityFactory = DefaultViewModelFactories.getActivityFactory(this);
    if (activityFactory != null) {
      return activityFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
