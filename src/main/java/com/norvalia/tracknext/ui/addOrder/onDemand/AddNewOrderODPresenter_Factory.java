/*
 * Builds an AddNewOrderODPresenter with its no-argument constructor, then fills its five
 * dependencies. It takes one value from each held Provider and hands it to the matching static
 * setter of AddNewOrderODPresenter_MembersInjector. Each get call asks every provider again, so
 * whether two presenters share a view, context or repository depends on what those providers
 * return.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.serviceAreaRepository.ServiceAreaRepository;

import javax.inject.Provider;

public final class AddNewOrderODPresenter_Factory implements Provider {
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<Context> mContextProvider;

  private Provider<IAddNewOrderContract.IAddNewOrderView> mViewProvider;

  private Provider<ServiceAreaRepository> serviceAreaRepositoryProvider;

  @Override
  public AddNewOrderODPresenter get() {
    // Construction comes first, so the presenter's own constructor runs before any dependency
    // field is set and cannot use them.
    AddNewOrderODPresenter instance = newInstance();
    AddNewOrderODPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    AddNewOrderODPresenter_MembersInjector.injectServiceAreaRepository(instance, serviceAreaRepositoryProvider.get());
    AddNewOrderODPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    AddNewOrderODPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    AddNewOrderODPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static AddNewOrderODPresenter newInstance() {
    return new AddNewOrderODPresenter();
  }
}
