/*
 * Builds a CustomerHistoryPresenter for Dagger. get() creates one with the no-argument constructor
 * and then fills its five @Inject fields from the stored providers through
 * CustomerHistoryPresenter_MembersInjector. Each call to get() returns a new presenter with fresh
 * provider values.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerHistoryPresenter_Factory implements Factory<CustomerHistoryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<ICustomerHistoryContract.ICustomerHistoryView> mViewProvider;

  public CustomerHistoryPresenter_Factory(Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ICustomerHistoryContract.ICustomerHistoryView> mViewProvider) {
    // Only the providers are stored; values are taken from them on each get().
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CustomerHistoryPresenter get() {
    // The fields are set only after construction, so they are still null inside the constructor.
    CustomerHistoryPresenter instance = newInstance();
    CustomerHistoryPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CustomerHistoryPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    CustomerHistoryPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    CustomerHistoryPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    // The view is set last, and makeRequest relies on it for every result.
    CustomerHistoryPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static CustomerHistoryPresenter_Factory create(Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ICustomerHistoryContract.ICustomerHistoryView> mViewProvider) {
    // Static entry point taking the same providers in the same order as the constructor.
    return new CustomerHistoryPresenter_Factory(contextProvider, apiDataSourceProvider, preferencesManagerProvider, labelsRepositoryProvider, mViewProvider);
  }

  public static CustomerHistoryPresenter newInstance() {
    // Builds the presenter only; its fields stay null unless get() or a members injector fills
    // them.
    return new CustomerHistoryPresenter();
  }
}
