/*
 * Builds a CustomerOrderCrateSummaryPresenter for Dagger. get() calls the empty constructor, then
 * assigns the presenter's five fields through CustomerOrderCrateSummaryPresenter_MembersInjector's
 * static setters, drawing one value from each stored provider.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class CustomerOrderCrateSummaryPresenter_Factory implements Provider {
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ICustomerOrderCrateSummaryContract.ICustomerOrderCrateSummaryView> mViewProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public CustomerOrderCrateSummaryPresenter_Factory(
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
   * Each call yields a new presenter and queries every provider once. The view is injected last
   * here, out of field order. Every step is a plain assignment, so the order has no visible effect
   * unless a provider throws; in that case the presenter is dropped and never returned.
   */
  @Override
  public CustomerOrderCrateSummaryPresenter get() {
    CustomerOrderCrateSummaryPresenter instance = newInstance();
    CustomerOrderCrateSummaryPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CustomerOrderCrateSummaryPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    CustomerOrderCrateSummaryPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    CustomerOrderCrateSummaryPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    CustomerOrderCrateSummaryPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /**
   * Returns the presenter with all injected fields still null; makeRequest needs those fields, so
   * they must be set before it is called.
   */
  public static CustomerOrderCrateSummaryPresenter newInstance() {
    return new CustomerOrderCrateSummaryPresenter();
  }
}
