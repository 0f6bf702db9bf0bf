/*
 * Declares the single call that injects a ResetPasswordActivity's dependencies.
 */
package com.norvalia.tracknext.ui.passwordReset;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
