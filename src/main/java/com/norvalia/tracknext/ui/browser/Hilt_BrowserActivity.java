/*
 * Base class that connects BrowserActivity to its Hilt activity component. The component manager
 * is created lazily, once, and generatedComponent reads through it. onCreate injects fields before
 * calling the platform onCreate, so a subclass that calls super.onCreate first sees its injected
 * members set. The default ViewModel factory comes from Hilt when it returns one, and from the
 * superclass otherwise.
 */
package com.norvalia.tracknext.ui.browser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrowserActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published inside the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Creates a new component manager ({@link dagger.hilt.android.internal.managers.ActivityComponentManager}).
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the first null check avoids the lock once the manager exists, and the
   * second, inside the lock, stops two threads from both creating one.
   */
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The generated component is cast to the injector interface, and unsafeCast does an unchecked
   * cast of this activity to BrowserActivity.
   */
  public void inject() {
    ((BrowserActivity_GeneratedInjector) generatedComponent()).injectBrowserActivity(UnsafeCasts.<BrowserActivity>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection must come before super.onCreate.
    inject();
    super.onCreate(savedInstanceState);
  }
}
