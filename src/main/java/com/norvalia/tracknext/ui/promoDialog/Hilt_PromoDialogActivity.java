/*
 * Gives the promo activity a lazily created Hilt activity component and makes Hilt's view-model
 * factory the default. The component manager is built once, on first use by generatedComponent or
 * componentManager, and onCreate reaches it through inject before the superclass creation runs.
 */
package com.norvalia.tracknext.ui.promoDialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromoDialogActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first null check sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two racing threads from each creating one.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory activityFactory = DefaultViewModelFactories.getActivityFactory(this);
      if (activityFactory != null) {
          return activityFactory;
      } else {
          return super.getDefaultViewModelProviderFactory();
      }
  }

  public void inject() {
    ((PromoDialogActivity_GeneratedInjector) generatedComponent()).injectPromoDialogActivity(UnsafeCasts.<PromoDialogActivity>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected members are already set during the
    // superclass's creation work.
    inject();
    super.onCreate(savedInstanceState);
  }
}
