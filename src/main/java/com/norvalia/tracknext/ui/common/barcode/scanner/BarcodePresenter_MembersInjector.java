/*
 * Fills the injected fields of an existing BarcodePresenter. The instance-level injectMembers
 * reads each of eleven providers and assigns the value straight to the presenter's public fields.
 * The static setters do the same one field at a time, and BarcodePresenter_Factory uses them after
 * creating a presenter. Both paths set the same fields, so a presenter built by either one has
 * every dependency its methods reach for. Nothing here checks values for null, so a provider
 * returning null leaves that field null, and the presenter fails only when the field is first
 * used.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per presenter field so the same injector can fill any number of presenter
 * instances.
 */
public final class BarcodePresenter_MembersInjector implements MembersInjector<BarcodePresenter> {
  private Provider<Context> contextProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepositoryProvider;

  private Provider<PreferencesManager> mPreferenceManagerProvider;

  private Provider<IBarcodeContract.IBarcodeView> mViewProvider;

  /**
   * The constructor stores the providers in the same order that injectMembers assigns them.
   */
  public BarcodePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepositoryProvider,
      Provider<PreferencesManager> mPreferenceManagerProvider,
      Provider<IBarcodeContract.IBarcodeView> mViewProvider) {
    this.contextProvider = contextProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.loadUnloadBarcodeRepositoryProvider = loadUnloadBarcodeRepositoryProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mViewProvider = mViewProvider;
  }

  /**
   * Overwrites all eleven fields from their providers, calling each provider once per call.
   * Calling it again on the same presenter replaces the earlier values.
   */
  @Override
  public void injectMembers(BarcodePresenter instance) {
    instance.context = contextProvider.get();
    instance.apiDataSource = apiDataSourceProvider.get();
    instance.offlineRepository = offlineRepositoryProvider.get();
    instance.clientPropertyRepository = clientPropertyRepositoryProvider.get();
    instance.shipmentLocationRepository = shipmentLocationRepositoryProvider.get();
    instance.shipmentStatusRepository = shipmentStatusRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.labelsRepository = labelsRepositoryProvider.get();
    instance.loadUnloadBarcodeRepository = loadUnloadBarcodeRepositoryProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Each static setter assigns its argument as given, null included, and reads no other field.
   */
  public static void injectContext(BarcodePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApiDataSource(BarcodePresenter instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectOfflineRepository(
      BarcodePresenter instance, OfflineRepository offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  public static void injectClientPropertyRepository(
      BarcodePresenter instance, ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectShipmentLocationRepository(
      BarcodePresenter instance, ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentStatusRepository(
      BarcodePresenter instance, ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  public static void injectUserRepository(BarcodePresenter instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLabelsRepository(BarcodePresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectLoadUnloadBarcodeRepository(BarcodePresenter instance,
      LoadUnloadBarcodeRepository loadUnloadBarcodeRepository) {
    instance.loadUnloadBarcodeRepository = loadUnloadBarcodeRepository;
  }

  public static void injectMPreferenceManager(BarcodePresenter instance,
      PreferencesManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }

  /**
   * The view arrives like any other dependency, so the presenter reports to whichever view
   * instance the graph provides.
   */
  public static void injectMView(BarcodePresenter instance,
      IBarcodeContract.IBarcodeView mView) {
    instance.mView = mView;
  }
}
