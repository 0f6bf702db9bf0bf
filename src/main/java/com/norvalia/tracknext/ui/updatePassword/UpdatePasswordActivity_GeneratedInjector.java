/*
 * Lets a component fill an UpdatePasswordActivity's injected fields.
 */
package com.norvalia.tracknext.ui.updatePassword;

public interface UpdatePasswordActivity_GeneratedInjector {
  void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);
}
