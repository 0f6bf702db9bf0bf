/*
 * Fills the five injectable fields of an existing CustomerOrderDetailsTabPresenter. injectMembers
 * pulls one value from each provider and hands it to a static setter.
 * CustomerOrderDetailsTabPresenter_Factory calls the same static setters directly after
 * construction, so both paths write the fields the same way.
 */
package com.norvalia.tracknext.ui.customerOrderDetails;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerOrderDetailsTabPresenter_MembersInjector implements MembersInjector<CustomerOrderDetailsTabPresenter> {
  private Provider<Context> contextProvider;

  private Provider<ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabView> mViewProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Keeps the providers for later; they are queried only when injectMembers runs.
   */
  public CustomerOrderDetailsTabPresenter_MembersInjector(Provider<Context> contextProvider,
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
   * Overwrites all five fields on each call, so injecting the same presenter twice replaces the
   * earlier values with whatever the providers return now. A provider that throws stops the
   * sequence, and the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(CustomerOrderDetailsTabPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectMView(instance, mViewProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * The static setters write straight into the presenter's fields, so those fields must be visible
   * from this package. None of the setters checks for null, so a null argument is stored as is.
   */
  public static void injectContext(CustomerOrderDetailsTabPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectMView(CustomerOrderDetailsTabPresenter instance,
      ICustomerOrderDetailsTabContract.ICustomerOrderDetailsTabView mView) {
    instance.mView = mView;
  }

  public static void injectLabelsRepository(CustomerOrderDetailsTabPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectApiDataSource(CustomerOrderDetailsTabPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(CustomerOrderDetailsTabPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
