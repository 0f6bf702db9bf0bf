/*
 * Supplies NewOrderPresenter_AssistedFactory instances to the dependency graph. It keeps the same
 * eleven providers, and get builds a new factory around them on every call, handing over the
 * providers themselves rather than their values. As a result, no API source, repository or context
 * is created when the factory is obtained; that happens only when the factory's create runs.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

public final class NewOrderPresenter_AssistedFactory_Factory implements
    Provider<NewOrderPresenter_AssistedFactory> {
  /**
   * Fields are assigned only in the constructor and read only in get; they are not final, but
   * nothing here changes them.
   */
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ReasonsRepository> reasonsRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  /**
   * The context provider is passed through unchanged, so which Context arrives is decided by its
   * binding, not here.
   */
  private Provider<Context> contextProvider;

  /**
   * Parameters match the factory's constructor in type and order, which newInstance relies on when
   * forwarding them.
   */
  public NewOrderPresenter_AssistedFactory_Factory(Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ReasonsRepository> reasonsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider, Provider<Context> contextProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.reasonsRepositoryProvider = reasonsRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewOrderPresenter_AssistedFactory get() {
    // Passes the Provider fields, not their get results, so dependency lookup is deferred to each
    // create call.
    return newInstance(apiDataSourceProvider, preferencesManagerProvider, labelsRepositoryProvider, formBuilderRepositoryProvider, formStatusRepositoryProvider, menuAccessRepositoryProvider, reasonsRepositoryProvider, clientPropertyRepositoryProvider, userRepositoryProvider, offlineRepositoryProvider, contextProvider);
  }

  /**
   * Static, so a caller holding its own providers can build the factory without creating this
   * Provider; the result matches what get returns.
   */
  public static NewOrderPresenter_AssistedFactory newInstance(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ReasonsRepository> reasonsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider, Provider<Context> contextProvider) {
    // The eleven arguments line up one for one with the factory's fields, with apiDataSource first
    // and context last.
    return new NewOrderPresenter_AssistedFactory(apiDataSourceProvider, preferencesManagerProvider, labelsRepositoryProvider, formBuilderRepositoryProvider, formStatusRepositoryProvider, menuAccessRepositoryProvider, reasonsRepositoryProvider, clientPropertyRepositoryProvider, userRepositoryProvider, offlineRepositoryProvider, contextProvider);
  }
}
