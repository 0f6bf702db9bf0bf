/*
 * Base of TripDetailsTabActivity that runs field injection before BaseActivity.onCreate. It casts
 * itself to GeneratedComponentManagerHolder and passes itself to the component's
 * injectTripDetailsTabActivity.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TripDetailsTabActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public void inject() {
    // The injected flag makes inject() run only once, so a later call from onCreate or anywhere
    // else does nothing.
    if (!injected) {
      injected = true;
      ((TripDetailsTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectTripDetailsTabActivity(UnsafeCasts.<TripDetailsTabActivity>unsafeCast(this));
    }
  }
}
