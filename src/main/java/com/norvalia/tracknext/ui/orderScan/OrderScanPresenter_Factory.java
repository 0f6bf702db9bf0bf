/*
 * Builds OrderScanPresenter instances for the dependency graph. The factory holds one Provider per
 * dependency. get() first makes a bare presenter through the no-argument constructor, then assigns
 * each dependency field through the static setters of OrderScanPresenter_MembersInjector. The nine
 * providers are stored once, either by the constructor or through create(), and each get() call
 * asks every provider for a value again, so whether presenters share dependency objects depends on
 * the providers passed in. Construction happens before injection, so the presenter's constructor
 * cannot see any of these fields.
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

import javax.inject.Provider;

public final class OrderScanPresenter_Factory implements Provider<OrderScanPresenter> {
  /**
   * Providers are only stored and later read in get(). They are not null-checked here, so a null
   * provider fails with a NullPointerException on the first get().
   */
  private Provider<APIDataSource> apiDataSourceProvider;

  /**
   * Supplies the view the presenter is wired to. It is resolved like any other dependency, so a
   * view must be obtainable from this provider whenever get() runs.
   */
  private Provider<IOrderScanContract.IOrderScanView> mViewProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ScannedOrderRepository> scannedOrderRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<Context> mContextProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public OrderScanPresenter_Factory(Provider<APIDataSource> apiDataSourceProvider,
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

  @Override
  public OrderScanPresenter get() {
    // Going through newInstance() means the presenter always comes from its no-argument
    // constructor, with every injected field still unset at this point.
    OrderScanPresenter instance = newInstance();
    // Each dependency is fetched and assigned in the same order as
    // OrderScanPresenter_MembersInjector.injectMembers. If any provider throws, the partly filled
    // instance is dropped and never returned.
    OrderScanPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    OrderScanPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    OrderScanPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    OrderScanPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    OrderScanPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    OrderScanPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    OrderScanPresenter_MembersInjector.injectScannedOrderRepository(instance, scannedOrderRepositoryProvider.get());
    OrderScanPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    OrderScanPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // The caller receives a presenter with all nine fields set; no further set-up happens here.
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build the factory
   * without calling new.
   */
  public static OrderScanPresenter_Factory create(Provider<APIDataSource> apiDataSourceProvider,
      Provider<IOrderScanContract.IOrderScanView> mViewProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ScannedOrderRepository> scannedOrderRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<Context> mContextProvider) {
    return new OrderScanPresenter_Factory(apiDataSourceProvider, mViewProvider,
        preferencesManagerProvider, clientPropertyRepositoryProvider, labelsRepositoryProvider,
        shipmentLocationRepositoryProvider, scannedOrderRepositoryProvider,
        menuAccessRepositoryProvider, mContextProvider);
  }

  /**
   * Public so callers can build an uninjected presenter and fill it through the members injector
   * themselves.
   */
  public static OrderScanPresenter newInstance() {
    return new OrderScanPresenter();
  }
}
