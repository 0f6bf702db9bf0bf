/*
 * Fills NotificationHistoryActivity's five injected fields by plain assignment, with no null
 * checks. onCreate reads clientPropertyRepository and labelsRepository, and requestPage calls
 * mPresenter from onCreate. The matching setters must therefore have run before the activity's
 * onCreate continues past super.onCreate.
 */
package com.norvalia.tracknext.ui.notificationHistory;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

/**
 * Sets NotificationHistoryActivity's injected fields; the component calls each static setter in turn.
 */
public final class NotificationHistoryActivity_MembersInjector {
  public static void injectPreferencesManager(NotificationHistoryActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(NotificationHistoryActivity instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectClientPropertyRepository(NotificationHistoryActivity instance, ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectUserRepository(NotificationHistoryActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The field takes the interface type, so any INotificationHistoryPresenter implementation can be
   * set here.
   */
  public static void injectMPresenter(NotificationHistoryActivity instance, INotificationHistoryContract.INotificationHistoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
