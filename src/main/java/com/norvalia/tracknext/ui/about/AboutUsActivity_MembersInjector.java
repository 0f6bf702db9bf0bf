/*
 * Field injection here is plain assignment from outside the class, which is why AboutUsActivity's
 * @Inject fields are public rather than private. Nothing checks the values, so whatever the
 * component provides, null included, is stored as is, and each setter touches only its own field.
 */
package com.norvalia.tracknext.ui.about;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

/**
 * Sets AboutUsActivity's injected fields; the component calls each static setter in turn.
 */
public final class AboutUsActivity_MembersInjector {
  public static void injectAnalyticsUtility(AboutUsActivity instance, AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectPreferencesManager(AboutUsActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(AboutUsActivity instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(AboutUsActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
