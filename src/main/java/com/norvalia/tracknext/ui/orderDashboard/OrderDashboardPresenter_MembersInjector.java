/*
 * Writes dependencies straight into the fields of an existing OrderDashboardPresenter.
 * injectMembers pulls one value from each of the four providers and routes it through the matching
 * static setter. OrderDashboardPresenter_Factory.get() calls the same static setters, so both
 * paths fill the same fields in the same order: context, API data source, labels repository, view.
 */
package com.norvalia.tracknext.ui.orderDashboard;

import android.content.Context;

import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDashboardPresenter_MembersInjector
    implements MembersInjector<OrderDashboardPresenter> {
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<IOrderDashboardContract.OrderDashboardView> mViewProvider;

  @Override
  public void injectMembers(OrderDashboardPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Each static setter writes the presenter's field directly with no null check, so a null
   * argument is stored as null and a second call overwrites the earlier value.
   */
  public static void injectContext(OrderDashboardPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(OrderDashboardPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectLabelsRepository(OrderDashboardPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMView(OrderDashboardPresenter instance,
      IOrderDashboardContract.OrderDashboardView mView) {
    instance.mView = mView;
  }
}
