package com.norvalia.tracknext.ui.updatePassword;

/**
 * Receives the current, new and confirmation passwords as three separate strings.
 */
public interface IUpdatePasswordContract$IUpdatePasswordPresenter {
  void onUpdatePasswordClick(String currentPassword, String newPassword, String confirmPassword);
}
