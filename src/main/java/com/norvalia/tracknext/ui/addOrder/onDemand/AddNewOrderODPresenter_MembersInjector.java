/*
 * Sets five dependency fields on an existing AddNewOrderODPresenter: the view, service-area
 * repository, API data source, labels repository and context. injectMembers reads one value from
 * each provider in a fixed order and assigns it. Each static inject method does a single
 * assignment, so other code, such as AddNewOrderODPresenter_Factory, can reuse it without holding
 * providers.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.serviceAreaRepository.ServiceAreaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewOrderODPresenter_MembersInjector implements MembersInjector<AddNewOrderODPresenter> {
  private Provider<IAddNewOrderContract.IAddNewOrderView> mViewProvider;

  private Provider<ServiceAreaRepository> serviceAreaRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<Context> mContextProvider;

  @Override
  public void injectMembers(AddNewOrderODPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectServiceAreaRepository(instance, serviceAreaRepositoryProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Writes the field directly, so mView must be visible to this package; a null argument is stored
   * as is.
   */
  public static void injectMView(AddNewOrderODPresenter instance, IAddNewOrderContract.IAddNewOrderView mView) {
    instance.mView = mView;
  }

  public static void injectServiceAreaRepository(AddNewOrderODPresenter instance,
      ServiceAreaRepository serviceAreaRepository) {
    instance.serviceAreaRepository = serviceAreaRepository;
  }

  public static void injectApiDataSource(AddNewOrderODPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectLabelsRepository(AddNewOrderODPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMContext(AddNewOrderODPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }
}
