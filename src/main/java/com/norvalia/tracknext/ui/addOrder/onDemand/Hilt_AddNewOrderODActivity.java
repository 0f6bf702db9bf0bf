/*
 * Injects AddNewOrderODActivity's fields, at most once per instance, through the activity
 * component that this object exposes as a GeneratedComponentManagerHolder.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

import android.os.Bundle;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract
public class Hilt_AddNewOrderODActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  public void inject() {
    // The flag turns every call after the first into a no-op, so the fields are assigned only
    // once.
    if (!injected) {
      injected = true;
      ((AddNewOrderODActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAddNewOrderODActivity(UnsafeCasts.<AddNewOrderODActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }
}
