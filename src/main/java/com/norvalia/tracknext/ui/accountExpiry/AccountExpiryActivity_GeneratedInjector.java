/*
 * Declares the single method through which the Hilt component fills an AccountExpiryActivity's
 * fields.
 */
package com.norvalia.tracknext.ui.accountExpiry;

public interface AccountExpiryActivity_GeneratedInjector {
  void injectAccountExpiryActivity(AccountExpiryActivity accountExpiryActivity);
}
