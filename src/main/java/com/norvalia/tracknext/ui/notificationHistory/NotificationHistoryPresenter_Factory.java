/*
 * Builds fully injected NotificationHistoryPresenter instances. get creates a bare presenter
 * through its no-argument constructor, then sets each of its six injected fields from its own
 * provider, so the presenter's constructor always runs before any field is set. Every call to get
 * asks each provider again and returns a new presenter.
 */
package com.norvalia.tracknext.ui.notificationHistory;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;

import javax.inject.Provider;

public final class NotificationHistoryPresenter_Factory implements Provider<NotificationHistoryPresenter> {
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<INotificationHistoryContract.INotificationHistoryView> mViewProvider;

  /**
   * Only the six providers are stored here; none is called until get runs.
   */
  public NotificationHistoryPresenter_Factory(Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<INotificationHistoryContract.INotificationHistoryView> mViewProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public NotificationHistoryPresenter get() {
    // The presenter must exist first because the inject helpers write into an existing instance.
    // The injection order matches the one in the members injector.
    NotificationHistoryPresenter instance = newInstance();
    NotificationHistoryPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    NotificationHistoryPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    NotificationHistoryPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    NotificationHistoryPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    NotificationHistoryPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    NotificationHistoryPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no fields set, so callers must inject it before calling makeRequest,
   * which uses those fields.
   */
  public static NotificationHistoryPresenter newInstance() {
    return new NotificationHistoryPresenter();
  }
}
