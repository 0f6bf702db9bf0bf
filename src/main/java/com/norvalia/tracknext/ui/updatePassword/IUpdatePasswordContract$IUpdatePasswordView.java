package com.norvalia.tracknext.ui.updatePassword;

import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

/**
 * Callbacks the presenter uses to show snackbar messages and report the update result.
 */
public interface IUpdatePasswordContract$IUpdatePasswordView {
  void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration);

  void onUpdatePasswordSuccess(boolean status);
}
