package com.norvalia.tracknext.ui.consentForm.details;

import com.norvalia.tracknext.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ConsentFormDetailsActivity that fills its injected fields from the activity's component.
 */
public abstract class BaseConsentFormDetailsActivity extends BaseActivity {

  /** Called by Hilt_BaseActivity.onCreate before the screen is created. */
  @Override
  public void inject() {
    ((ConsentFormDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectConsentFormDetailsActivity(UnsafeCasts.<ConsentFormDetailsActivity>unsafeCast(this));
  }
}
