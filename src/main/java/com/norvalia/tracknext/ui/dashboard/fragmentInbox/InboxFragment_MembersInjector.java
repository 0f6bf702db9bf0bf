package com.norvalia.tracknext.ui.dashboard.fragmentInbox;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;

/**
 * Assigns the four injected fields of the inbox fragment. Each field must stay visible from this
 * package, or the static setters below will not compile.
 */
public final class InboxFragment_MembersInjector {
  private InboxFragment_MembersInjector() {
  }

  public static void injectLabelsRepository(InboxFragment instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectPreferencesManager(InboxFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMenuAccessRepository(InboxFragment instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectApplication(InboxFragment instance, TrackNextApplication application) {
    instance.application = application;
  }
}
