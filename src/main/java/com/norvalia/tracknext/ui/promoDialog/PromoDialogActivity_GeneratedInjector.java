/*
 * Entry point that Hilt_PromoDialogActivity casts its component to for injection.
 */
package com.norvalia.tracknext.ui.promoDialog;

public interface PromoDialogActivity_GeneratedInjector {
  void injectPromoDialogActivity(PromoDialogActivity promoDialogActivity);
}
