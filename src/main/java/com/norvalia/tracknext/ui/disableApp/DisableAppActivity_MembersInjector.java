/*
 * Holds one static setter for each of DisableAppActivity's three injected fields. Each setter
 * assigns the value straight to the field, so those fields must stay public or visible in this
 * package.
 */
package com.norvalia.tracknext.ui.disableApp;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

/**
 * Sets DisableAppActivity's injected fields; the component calls each static setter in turn.
 */
public final class DisableAppActivity_MembersInjector {
  /**
   * The instance and value come from the component; no check is done here.
   */
  public static void injectPreferencesManager(DisableAppActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(DisableAppActivity instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(DisableAppActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
