/*
 * Injects the five fields of an already constructed CustomerOrderCrateSummaryPresenter.
 * injectMembers takes one value from each provider and passes it to a static setter.
 * CustomerOrderCrateSummaryPresenter_Factory calls the same setters after construction, so both
 * routes leave the presenter in the same state.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerOrderCrateSummaryPresenter_MembersInjector implements MembersInjector<CustomerOrderCrateSummaryPresenter> {
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryView> mViewProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  /**
   * Holds the providers only; they are queried again on every injectMembers call.
   */
  public CustomerOrderCrateSummaryPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryView> mViewProvider,
      Provider<LabelsRepository> labelsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mViewProvider = mViewProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
  }

  /**
   * Repeated calls overwrite all five fields with the current provider values; a provider that
   * throws leaves the fields after it unchanged.
   */
  @Override
  public void injectMembers(CustomerOrderCrateSummaryPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Each setter assigns directly with no null check, which needs the presenter's fields to be
   * accessible here; they are public in CustomerOrderCrateSummaryPresenter.
   */
  public static void injectContext(CustomerOrderCrateSummaryPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(CustomerOrderCrateSummaryPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(CustomerOrderCrateSummaryPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * The view set here receives every loader, message and data call in makeRequest; if it is null,
   * makeRequest throws on its first view call.
   */
  public static void injectMView(CustomerOrderCrateSummaryPresenter instance,
      ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryView mView) {
    instance.mView = mView;
  }

  public static void injectLabelsRepository(CustomerOrderCrateSummaryPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
