/*
 * Base activity that builds its dependency component lazily, injects the activity's fields before
 * the rest of onCreate runs, and supplies a default ViewModel factory.
 */
package com.norvalia.tracknext.ui.leaderboard.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DMProfileActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from creating separate managers.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory activityFactory = DefaultViewModelFactories.getActivityFactory(this);
    // Falls back to the AppCompatActivity factory when no injection-aware factory is returned.
    if (activityFactory != null) {
      return activityFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    ((DMProfileActivity_GeneratedInjector) generatedComponent()).injectDMProfileActivity(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Injection must come before super.onCreate so the fields are already set for anything that
    // call triggers.
    inject();
    super.onCreate(bundle);
  }
}
