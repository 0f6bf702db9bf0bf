/*
 * Builds a new CustomerOrderFormPresenter on every get call. newInstance runs the empty
 * constructor, then each of the four providers is asked once and its value is written into the
 * presenter through the static setters of CustomerOrderFormPresenter_MembersInjector. The view
 * provider is part of this chain, so creating a presenter also resolves the form view it will
 * hold.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class CustomerOrderFormPresenter_Factory implements Provider<CustomerOrderFormPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<APIDataSource> apiDataSourceProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<ICustomerOrderFormContract.ICustomerOrderFormView> mViewProvider;

  public CustomerOrderFormPresenter_Factory(Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ICustomerOrderFormContract.ICustomerOrderFormView> mViewProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CustomerOrderFormPresenter get() {
    // Fields are written only after construction, so nothing in the constructor can read them.
    CustomerOrderFormPresenter instance = newInstance();
    CustomerOrderFormPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    CustomerOrderFormPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    CustomerOrderFormPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    CustomerOrderFormPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /**
   * Static, so an instance can be made without a factory; it sets no fields.
   */
  public static CustomerOrderFormPresenter newInstance() {
    return new CustomerOrderFormPresenter();
  }
}
