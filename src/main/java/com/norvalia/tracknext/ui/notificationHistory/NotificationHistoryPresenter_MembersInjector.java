/*
 * Sets the six injected fields of an existing NotificationHistoryPresenter, either all at once
 * from stored providers through injectMembers or one at a time through the static helpers. The
 * factory calls the same static helpers after building a presenter, so both paths write the fields
 * the same way. Each injectMembers call reads every provider anew and overwrites whatever the
 * fields already hold.
 */
package com.norvalia.tracknext.ui.notificationHistory;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHistoryPresenter_MembersInjector
    implements MembersInjector<NotificationHistoryPresenter> {
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<INotificationHistoryContract.INotificationHistoryView> mViewProvider;

  /**
   * Providers are kept unresolved, so each injection gets whatever they supply at that moment.
   */
  public NotificationHistoryPresenter_MembersInjector(
      Provider<Context> contextProvider,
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
  public void injectMembers(NotificationHistoryPresenter instance) {
    // Context is set first and the view last. These are plain field writes that run no presenter
    // code, so no presenter method is triggered during injection.
    injectContext(instance, contextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Each static helper is a single write to a public presenter field, with no checks, so passing
   * null simply stores null.
   */
  public static void injectContext(NotificationHistoryPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(NotificationHistoryPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(NotificationHistoryPresenter instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMenuAccessRepository(NotificationHistoryPresenter instance, MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectLabelsRepository(NotificationHistoryPresenter instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * The presenter calls back into this view from its network callbacks, so it must be set before
   * makeRequest runs.
   */
  public static void injectMView(NotificationHistoryPresenter instance, INotificationHistoryContract.INotificationHistoryView mView) {
    instance.mView = mView;
  }
}
