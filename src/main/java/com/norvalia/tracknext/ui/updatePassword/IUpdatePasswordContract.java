/*
 * Declares the password change contract: the presenter takes the current, new and confirmed
 * passwords, and the view shows a snack bar message or the result of the update.
 */
package com.norvalia.tracknext.ui.updatePassword;

import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

public interface IUpdatePasswordContract {
public interface IUpdatePasswordPresenter {
  void onUpdatePasswordClick(String currentPassword, String newPassword, String confirmPassword);
}

public interface IUpdatePasswordView {
  void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration);

  void onUpdatePasswordSuccess(boolean status);
}
}
