package com.norvalia.tracknext.ui.dashboard.fragmentTrackerApp;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

/**
 * Assigns the three injected fields of the tracker-app fragment. Each field must stay visible from
 * this package, or the static setters below will not compile.
 */
public final class TrackerAppFragment_MembersInjector {
  private TrackerAppFragment_MembersInjector() {
  }

  public static void injectPreferencesManager(TrackerAppFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectUserRepository(TrackerAppFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLabelsRepository(TrackerAppFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
