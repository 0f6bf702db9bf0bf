/*
 * Writes the four injected fields of CustomerOrderFormPresenter: context, API data source, labels
 * repository and the form view. injectMembers asks each provider for a value every time it runs
 * and assigns it directly. The static setters are the ones CustomerOrderFormPresenter_Factory
 * calls after construction, so both paths fill the presenter in the same way and in the same
 * order.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerOrderFormPresenter_MembersInjector implements MembersInjector<CustomerOrderFormPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<ICustomerOrderFormContract.ICustomerOrderFormView> mViewProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public CustomerOrderFormPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ICustomerOrderFormContract.ICustomerOrderFormView> mViewProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public void injectMembers(CustomerOrderFormPresenter instance) {
    // The order matches the factory: context, data source, labels, then view, with each provider
    // called once per injection.
    injectContext(instance, contextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Plain assignments with no null check, so a null from a provider becomes a null field.
   */
  public static void injectContext(CustomerOrderFormPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(CustomerOrderFormPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectLabelsRepository(CustomerOrderFormPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMView(CustomerOrderFormPresenter instance,
      ICustomerOrderFormContract.ICustomerOrderFormView mView) {
    instance.mView = mView;
  }
}
