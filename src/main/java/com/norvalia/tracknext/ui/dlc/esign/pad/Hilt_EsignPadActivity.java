/*
 * Gives EsignPadActivity its Hilt component and injects its fields once, at the start of onCreate.
 * The component manager is built lazily and then shared; both generatedComponent and inject go
 * through it. View models use Hilt's activity factory when one exists.
 */
package com.norvalia.tracknext.ui.dlc.esign.pad;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EsignPadActivity. The activity component injects only the activity's own fields,
 * so this base extends AppCompatActivity rather than BaseActivity.
 */
public abstract class Hilt_EsignPadActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock below publishes a fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any repeat call to inject does nothing.
   */
  private boolean injected = false;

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
   * Public and not final, so a subclass can supply another manager; componentManager calls it at
   * most once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EsignPadActivity_GeneratedInjector) this.generatedComponent()).injectEsignPadActivity(UnsafeCasts.<EsignPadActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory activityFactory = DefaultViewModelFactories.getActivityFactory(this);
    if (activityFactory != null) {
      return activityFactory;
    }
    // Falls back to the default factory when Hilt supplies none.
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Fields are injected before super.onCreate, so they are set while the screen is created.
    inject();
    super.onCreate(savedInstanceState);
  }
}
