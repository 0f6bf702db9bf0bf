/*
 * Injects the activity from its Hilt component once, at the start of onCreate, through the
 * component holder.
 */
package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdditionalDetailsActivity extends BaseActivity {
  private boolean injected;

  @Override
  public void inject() {
    // The flag makes repeated inject() calls do nothing.
    if (!injected) {
      injected = true;
      ((AdditionalDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent())
          .injectAdditionalDetailsActivity(UnsafeCasts.<AdditionalDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so base setup sees the filled fields.
    inject();
    super.onCreate(savedInstanceState);
  }
}
