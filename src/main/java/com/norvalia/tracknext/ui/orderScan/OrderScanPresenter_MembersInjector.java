/*
 * Fills the dependency fields of an OrderScanPresenter that already exists. injectMembers pulls
 * one value from each of the nine stored providers and writes it straight into the matching
 * presenter field. Each static inject method sets a single field from a value the caller already
 * holds. OrderScanPresenter_Factory calls those static methods right after it builds a presenter.
 * Because the fields are written directly, they must stay reachable from this package; making them
 * private would break every assignment here.
 */
package com.norvalia.tracknext.ui.orderScan;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderScanPresenter_MembersInjector implements MembersInjector<OrderScanPresenter> {
  /**
   * Each provider is asked for a value on every injectMembers call. Two presenters injected by the
   * same injector may therefore get the same or different dependency objects, depending on the
   * provider.
   */
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<IOrderScanContract.IOrderScanView> mViewProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ScannedOrderRepository> scannedOrderRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<Context> mContextProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public OrderScanPresenter_MembersInjector(Provider<APIDataSource> apiDataSourceProvider,
      Provider<IOrderScanContract.IOrderScanView> mViewProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ScannedOrderRepository> scannedOrderRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<Context> mContextProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.mViewProvider = mViewProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.scannedOrderRepositoryProvider = scannedOrderRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Overwrites every injected field, so calling it again on the same presenter replaces the
   * dependencies it already holds. The instance is not checked, and a null instance ends in a
   * NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(OrderScanPresenter instance) {
    // This order matches the factory's get(), so both paths fetch the providers in the same
    // sequence.
    instance.apiDataSource = apiDataSourceProvider.get();
    instance.mView = mViewProvider.get();
    instance.preferencesManager = preferencesManagerProvider.get();
    instance.clientPropertyRepository = clientPropertyRepositoryProvider.get();
    instance.labelsRepository = labelsRepositoryProvider.get();
    instance.shipmentLocationRepository = shipmentLocationRepositoryProvider.get();
    instance.scannedOrderRepository = scannedOrderRepositoryProvider.get();
    instance.menuAccessRepository = menuAccessRepositoryProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Static setters inject one dependency from a value the caller already has, with no provider
   * involved. Each is a plain assignment with no null check, so passing null clears the field.
   */
  public static void injectApiDataSource(OrderScanPresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  /**
   * Whatever the presenter later reads from mView is the last value set here or by injectMembers.
   */
  public static void injectMView(OrderScanPresenter instance, IOrderScanContract.IOrderScanView mView) {
    instance.mView = mView;
  }

  public static void injectPreferencesManager(OrderScanPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectClientPropertyRepository(OrderScanPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectLabelsRepository(OrderScanPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectShipmentLocationRepository(OrderScanPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectScannedOrderRepository(OrderScanPresenter instance,
      ScannedOrderRepository scannedOrderRepository) {
    instance.scannedOrderRepository = scannedOrderRepository;
  }

  public static void injectMenuAccessRepository(OrderScanPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * The Context is stored as given. The caller decides whether it is an activity or an application
   * context, and that choice sets how long that object stays reachable through the presenter.
   */
  public static void injectMContext(OrderScanPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }
}
