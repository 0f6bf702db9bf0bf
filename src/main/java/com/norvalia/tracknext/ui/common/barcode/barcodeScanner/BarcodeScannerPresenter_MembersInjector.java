/*
 * Fills the dependency fields of a BarcodeScannerPresenter by taking one value from each of eight
 * javax.inject Providers and writing it straight into the presenter's fields. The providers are
 * passed in once, through create or the constructor, and kept for the injector's lifetime. Each
 * injectMembers call then fetches values from them in a fixed order. The static inject methods do
 * the same single-field write without a Provider, so a caller can set one dependency on its own.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

// com.norvalia.tracknext.ui.common.barcode.barcodeScanner.BarcodeScannerPresenter_MembersInjector
public final class BarcodeScannerPresenter_MembersInjector implements MembersInjector<BarcodeScannerPresenter> {
  /**
   * Providers are stored as given and never replaced after construction; none is checked for null,
   * so a null provider only fails later, with a NullPointerException, when injectMembers calls get
   * on it.
   */
  private Provider<Context> mContextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<IBarcodeScannerContract.IBarcodeView> mViewProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ScannedOrderRepository> scannedOrderRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  public BarcodeScannerPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<IBarcodeScannerContract.IBarcodeView> mViewProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ScannedOrderRepository> scannedOrderRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.mViewProvider = mViewProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.scannedOrderRepositoryProvider = scannedOrderRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Static factory that only forwards the eight providers to the constructor, so its argument
   * order must match the constructor's.
   */
  public static MembersInjector<BarcodeScannerPresenter> create(Provider<Context> mContextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<IBarcodeScannerContract.IBarcodeView> mViewProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ScannedOrderRepository> scannedOrderRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BarcodeScannerPresenter_MembersInjector(mContextProvider, apiDataSourceProvider,
        mViewProvider, labelsRepositoryProvider, scannedOrderRepositoryProvider,
        shipmentLocationRepositoryProvider, menuAccessRepositoryProvider,
        preferencesManagerProvider);
  }

  /**
   * Calls get on every provider exactly once per invocation, in declaration order, so injecting
   * two presenters asks each provider twice; whether they receive the same objects depends on each
   * provider's binding. Each value is assigned right after it is fetched, so an exception from,
   * say, the fifth provider leaves the first four fields already set.
   */
  @Override
  public void injectMembers(BarcodeScannerPresenter instance) {
    injectMContext(instance, mContextProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectMView(instance, mViewProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectScannedOrderRepository(instance, scannedOrderRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Writes the field directly, so the presenter's mContext must be non-private and visible from
   * this package; neither argument is null-checked, and a null instance throws a
   * NullPointerException.
   */
  public static void injectMContext(BarcodeScannerPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectApiDataSource(BarcodeScannerPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectMView(BarcodeScannerPresenter instance,
      IBarcodeScannerContract.IBarcodeView mView) {
    instance.mView = mView;
  }

  public static void injectLabelsRepository(BarcodeScannerPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectScannedOrderRepository(BarcodeScannerPresenter instance,
      ScannedOrderRepository scannedOrderRepository) {
    instance.scannedOrderRepository = scannedOrderRepository;
  }

  public static void injectShipmentLocationRepository(BarcodeScannerPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectMenuAccessRepository(BarcodeScannerPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * Like the other static setters, this overwrites whatever the field held, so calling it after
   * injectMembers replaces the provided PreferencesManager.
   */
  public static void injectPreferencesManager(BarcodeScannerPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
