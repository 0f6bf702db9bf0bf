package com.norvalia.tracknext.ui.consentForm.details;

/**
 * BaseConsentFormDetailsActivity casts its component to this type to inject ConsentFormDetailsActivity.
 */
public interface ConsentFormDetailsActivity_GeneratedInjector {
  void injectConsentFormDetailsActivity(ConsentFormDetailsActivity consentFormDetailsActivity);
}
