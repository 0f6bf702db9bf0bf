/*
 * Builds a fully wired OrderDashboardPresenter on demand. get() creates a bare presenter through
 * newInstance() and then passes it to the static field setters of
 * OrderDashboardPresenter_MembersInjector, one value per provider. The four providers are supplied
 * once through the constructor and reused on every call, while each get() returns a new presenter.
 */
package com.norvalia.tracknext.ui.orderDashboard;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import javax.inject.Provider;

public final class OrderDashboardPresenter_Factory implements Provider<OrderDashboardPresenter> {
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<IOrderDashboardContract.OrderDashboardView> mViewProvider;

  public OrderDashboardPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<IOrderDashboardContract.OrderDashboardView> mViewProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public OrderDashboardPresenter get() {
    // The presenter is created with its no-argument constructor first, so its fields stay null
    // until the four injection calls below have run; nothing may use the instance before get()
    // returns.
    OrderDashboardPresenter instance = newInstance();
    OrderDashboardPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    OrderDashboardPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    OrderDashboardPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    OrderDashboardPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static OrderDashboardPresenter newInstance() {
    return new OrderDashboardPresenter();
  }
}
