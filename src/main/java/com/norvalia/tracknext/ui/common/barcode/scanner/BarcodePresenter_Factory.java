/*
 * Supplies BarcodePresenter instances to the dependency graph. Each get creates the presenter
 * through its no-argument constructor and then fills all eleven injected fields, one static setter
 * of BarcodePresenter_MembersInjector per field. Each value comes from the matching provider held
 * by this factory. Because the presenter's fields are filled only after construction, nothing it
 * needs is available to its constructor. Every dependency must be set before the presenter is
 * handed out, since its methods use the view, the repositories and the context without checking
 * for null.
 */
package com.norvalia.tracknext.ui.common.barcode.scanner;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import javax.inject.Provider;

/**
 * Holds one provider per injected presenter field. The providers are fixed at construction and
 * read on every get.
 */
public final class BarcodePresenter_Factory implements Provider<BarcodePresenter> {
  private Provider<IBarcodeContract.IBarcodeView> mViewProvider;

  private Provider<PreferencesManager> mPreferenceManagerProvider;

  private Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<Context> contextProvider;

  /**
   * Takes the eleven providers in this order, which differs from the member injector's constructor
   * order. Callers must match arguments by type and name, not by position.
   */
  public BarcodePresenter_Factory(
      Provider<IBarcodeContract.IBarcodeView> mViewProvider,
      Provider<PreferencesManager> mPreferenceManagerProvider,
      Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<Context> contextProvider) {
    this.mViewProvider = mViewProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.loadUnloadBarcodeRepositoryProvider = loadUnloadBarcodeRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BarcodePresenter get() {
    // Each call builds a new presenter and calls every provider once. Whether presenters share
    // dependencies therefore depends on how each provider is scoped.
    BarcodePresenter instance = newInstance();
    BarcodePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BarcodePresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    BarcodePresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    BarcodePresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    BarcodePresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    BarcodePresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    BarcodePresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BarcodePresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    BarcodePresenter_MembersInjector.injectLoadUnloadBarcodeRepository(instance, loadUnloadBarcodeRepositoryProvider.get());
    BarcodePresenter_MembersInjector.injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
    // The view is assigned last, but each setter only assigns its own field, so the order does not
    // change the result.
    BarcodePresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /** Proxies {@link BarcodePresenter}'s constructor. */
  public static BarcodePresenter newInstance() {
    return new BarcodePresenter();
  }
}
