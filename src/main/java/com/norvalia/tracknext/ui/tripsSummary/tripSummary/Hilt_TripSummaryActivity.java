/*
 * Base activity that connects TripSummaryActivity to dependency injection. onCreate calls
 * inject(), which takes the activity component from a lazily created ActivityComponentManager,
 * casts it to TripSummaryActivity_GeneratedInjector and passes this activity in so its fields get
 * filled. The same manager backs generatedComponent(), and the default ViewModel factory comes
 * from Hilt when Hilt offers one for this activity.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TripSummaryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected fields are already set when the
    // framework's creation steps and any subclass code that follows run.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field skips the lock after the first call, and the
    // second check inside the lock keeps racing threads from each creating a manager.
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
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
    return defaultFactory != null
      ? defaultFactory
      : super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    TripSummaryActivity_GeneratedInjector injector = (TripSummaryActivity_GeneratedInjector) generatedComponent();
    TripSummaryActivity tripSummaryActivity = UnsafeCasts.<TripSummaryActivity>unsafeCast(this);
    injector.injectTripSummaryActivity(tripSummaryActivity);
  }
}
