/*
 * Dagger factory that builds a BarcodeScannerPresenter by calling its no-argument constructor,
 * then setting eight dependencies through BarcodeScannerPresenter_MembersInjector. The providers
 * are kept from construction and only queried in get(). Each get() therefore makes a new presenter
 * and asks every provider once; whether those dependencies are shared between presenters depends
 * on their own bindings. create() is the static entry point for a component, and newInstance()
 * alone returns a presenter with none of its fields set.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import javax.inject.Provider;

public final class BarcodeScannerPresenter_Factory implements Provider<BarcodeScannerPresenter> {
  private Provider<Context> mContextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The view is supplied by a provider like any other dependency and is set on the presenter after
   * construction.
   */
  private Provider<IBarcodeScannerContract.IBarcodeView> mViewProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ScannedOrderRepository> scannedOrderRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  public BarcodeScannerPresenter_Factory(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IBarcodeScannerContract.IBarcodeView> mViewProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ScannedOrderRepository> scannedOrderRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    this.mContextProvider = mContextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mViewProvider = mViewProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.scannedOrderRepositoryProvider = scannedOrderRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
  }

  public static BarcodeScannerPresenter_Factory create(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IBarcodeScannerContract.IBarcodeView> mViewProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ScannedOrderRepository> scannedOrderRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider) {
    // Same as calling the constructor; the arguments must keep this order because each provider is
    // matched by position.
    return new BarcodeScannerPresenter_Factory(mContextProvider, apiDataSourceProvider,
        preferencesManagerProvider, mViewProvider, labelsRepositoryProvider,
        scannedOrderRepositoryProvider, shipmentLocationRepositoryProvider,
        menuAccessRepositoryProvider);
  }

  @Override
  public BarcodeScannerPresenter get() {
    // The presenter is built first and filled afterwards, so its constructor body cannot use any
    // of these fields.
    BarcodeScannerPresenter instance = newInstance();
    BarcodeScannerPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BarcodeScannerPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    // After this call the presenter holds its view, letting it report results back through
    // IBarcodeView.
    BarcodeScannerPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    BarcodeScannerPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    BarcodeScannerPresenter_MembersInjector.injectScannedOrderRepository(instance, scannedOrderRepositoryProvider.get());
    BarcodeScannerPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    BarcodeScannerPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    // PreferencesManager is set last, out of argument order; each injection is independent, so the
    // order does not change the result.
    BarcodeScannerPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    return instance;
  }

  public static BarcodeScannerPresenter newInstance() {
    // Returns a bare presenter with no injected fields; get() fills them in.
    return new BarcodeScannerPresenter();
  }
}
