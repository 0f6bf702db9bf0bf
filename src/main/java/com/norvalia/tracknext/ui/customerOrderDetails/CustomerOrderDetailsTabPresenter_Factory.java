/*
 * Builds a CustomerOrderDetailsTabPresenter for Dagger. get() creates the presenter with its
 * no-argument constructor, then fills its five fields through the static setters of
 * CustomerOrderDetailsTabPresenter_MembersInjector, taking one value from each stored provider.
 */
package com.norvalia.tracknext.ui.customerOrderDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class CustomerOrderDetailsTabPresenter_Factory implements Provider {
  private Provider<Context> contextProvider;

  private Provider<ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabView> mViewProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Only stores the five providers; no dependency is resolved until get() runs.
   */
  public CustomerOrderDetailsTabPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabView> mViewProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.mViewProvider = mViewProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Each call builds a fresh presenter and calls get() on every provider once, so this presenter
   * shares a dependency with other objects only if that provider returns a shared instance. Each
   * field stays null until its setter runs, so the presenter is ready only once get() returns.
   */
  @Override
  public CustomerOrderDetailsTabPresenter get() {
    CustomerOrderDetailsTabPresenter instance = newInstance();
    CustomerOrderDetailsTabPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CustomerOrderDetailsTabPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    CustomerOrderDetailsTabPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    CustomerOrderDetailsTabPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    CustomerOrderDetailsTabPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    return instance;
  }

  /**
   * Creates the bare presenter with every injected field still unset.
   */
  public static CustomerOrderDetailsTabPresenter newInstance() {
    return new CustomerOrderDetailsTabPresenter();
  }
}
