/*
 * Hilt base for the payment activity. It lazily builds one ActivityComponentManager, returns that
 * manager's component, supplies Hilt's view model factory, and injects the subclass's fields at
 * the start of onCreate. inject() casts the component to the generated injector interface, which
 * then fills the activity's @Inject fields.
 */
package com.norvalia.tracknext.ui.custom.obronex;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ObronexCardSaleTransactionView extends FragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_ObronexCardSaleTransactionView() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // The second null check under the lock means only one manager is created even when threads
    // race past the first check.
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
    // Falls back to the superclass factory when Hilt supplies none.
    if (activityFactory != null) {
      return activityFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    ((ObronexCardSaleTransactionView_GeneratedInjector) generatedComponent()).injectObronexCardSaleTransactionView(UnsafeCasts.<ObronexCardSaleTransactionView>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected fields are set before restored fragments
    // or subclass code read them.
    inject();
    super.onCreate(savedInstanceState);
  }
}
