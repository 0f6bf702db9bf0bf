/*
 * Base activity that injects ResetPasswordActivity before its normal creation. onCreate calls
 * inject(), which gets the component from a lazily built ActivityComponentManager, casts it to
 * ResetPasswordActivity_GeneratedInjector and injects the activity.
 * getDefaultViewModelProviderFactory uses the Hilt activity view-model factory when one is
 * returned, and otherwise falls back to AppCompat's.
 */
package com.norvalia.tracknext.ui.passwordReset;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ResetPasswordActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile and paired with the lock used in componentManager(), so that concurrent
   * callers all end up with a single manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public void onCreate(Bundle bundle) {
    // Injection runs before super.onCreate, so injected fields are already set when any code
    // inside the superclass's onCreate runs.
    inject();
    super.onCreate(bundle);
  }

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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated component used to inject dependencies into Hilt fields.
   * @see #inject()
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    ((ResetPasswordActivity_GeneratedInjector) generatedComponent()).injectResetPasswordActivity(UnsafeCasts.<ResetPasswordActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory activityFactory = DefaultViewModelFactories.getActivityFactory(this);
    // A null result means no Hilt factory applies, and the AppCompat default is used instead.
    if (activityFactory != null) {
      return activityFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
