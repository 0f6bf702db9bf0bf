/*
 * Fills the injected fields of a BarcodeScannerActivity from Dagger providers. injectMembers first
 * sets the base activity's fields through BaseActivity_MembersInjector, then sets the activity's
 * own fields through the static helpers below, calling get() once per provider on each injection.
 * Several dependencies come as a pair of providers, one without and one with the suffix 2: the
 * first feeds the base-class field and the second feeds the subclass field. Whether the pair
 * yields one instance or two depends on how each binding is scoped. The helpers write straight to
 * the activity's fields, so those fields must be visible from this package.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeScannerActivity_MembersInjector implements MembersInjector<BarcodeScannerActivity> {
  /**
   * Feeds the analyticsUtility field set through BaseActivity_MembersInjector.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  /**
   * Feeds the analyticsUtility field set by this class's own helper.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  private Provider<APIDataSource> apiDataSourceProvider;

  /**
   * Feeds BaseActivity's application field, separate from trackNextApplicationProvider, which
   * fills a different base field.
   */
  private Provider<TrackNextApplication> applicationProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  /**
   * Base-class labelsRepository; the provider with suffix 2 fills the subclass field.
   */
  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  /**
   * Provides the presenter contract type rather than a concrete class, so the activity depends
   * only on IBarcodePresenter.
   */
  private Provider<IBarcodeScannerContract.IBarcodePresenter> mPresenterProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  /**
   * Subclass copy of the menu access dependency, paired with menuAccessRepositoryProvider for the
   * base class.
   */
  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Subclass copy of PreferencesManager, paired with preferencesManagerProvider for the base
   * class.
   */
  private Provider<PreferencesManager> preferencesManagerProvider2;

  private Provider<ScannedOrderRepository> scannedOrderRepositoryProvider;

  private Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Subclass copy of UserRepository, paired with userRepositoryProvider for the base class.
   */
  private Provider<UserRepository> userRepositoryProvider2;

  public BarcodeScannerActivity_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<IBarcodeScannerContract.IBarcodePresenter> mPresenterProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<ScannedOrderRepository> scannedOrderRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider2) {
    // Only stores the providers; no get() runs here, so nothing is resolved until injectMembers is
    // called.
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.applicationProvider = applicationProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.scannedOrderRepositoryProvider = scannedOrderRepositoryProvider;
    this.shipmentCrateRepositoryProvider = shipmentCrateRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
  }

  @Override
  public void injectMembers(BarcodeScannerActivity instance) {
    // The base-class fields are set first. Where analyticsUtility, preferencesManager,
    // menuAccessRepository, labelsRepository or userRepository turn out to be one shared field,
    // the later write from the provider with suffix 2 is the value that stays.
    BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplicationProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    // From here the activity's own fields are set, including the presenter it forwards work to.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    // Dependencies that only the scanner activity declares, each from a single provider.
    injectShipmentCrateRepository(instance, shipmentCrateRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectScannedOrderRepository(instance, scannedOrderRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
  }

  public static void injectAnalyticsUtility(BarcodeScannerActivity instance,
      AnalyticsUtility analyticsUtility) {
    // Plain assignment with no check, so a null argument leaves the field null.
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectMPresenter(BarcodeScannerActivity instance,
      IBarcodeScannerContract.IBarcodePresenter mPresenter) {
    // Sets the presenter the activity talks to; it is injected as the contract interface.
    instance.mPresenter = mPresenter;
  }

  public static void injectApiDataSource(BarcodeScannerActivity instance,
      APIDataSource apiDataSource) {
    // Plain field assignment; the value is whatever apiDataSourceProvider returned.
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(BarcodeScannerActivity instance,
      PreferencesManager preferencesManager) {
    // Writes the subclass field; the base-class copy is set separately through
    // BaseActivity_MembersInjector.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMenuAccessRepository(BarcodeScannerActivity instance,
      MenuAccessRepository menuAccessRepository) {
    // Writes the subclass field from menuAccessRepositoryProvider2, not the base-class provider.
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectLabelsRepository(BarcodeScannerActivity instance,
      LabelsRepository labelsRepository) {
    // Writes the subclass field from labelsRepositoryProvider2.
    instance.labelsRepository = labelsRepository;
  }

  public static void injectShipmentCrateRepository(BarcodeScannerActivity instance,
      ShipmentCrateRepository shipmentCrateRepository) {
    // Plain field assignment with no null check.
    instance.shipmentCrateRepository = shipmentCrateRepository;
  }

  public static void injectShipmentLocationRepository(BarcodeScannerActivity instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    // Plain field assignment with no null check.
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectClientPropertyRepository(BarcodeScannerActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    // Plain field assignment with no null check.
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectScannedOrderRepository(BarcodeScannerActivity instance,
      ScannedOrderRepository scannedOrderRepository) {
    // Plain field assignment with no null check.
    instance.scannedOrderRepository = scannedOrderRepository;
  }

  public static void injectUserRepository(BarcodeScannerActivity instance,
      UserRepository userRepository) {
    // Writes the subclass field from userRepositoryProvider2; the base copy comes from
    // userRepositoryProvider.
    instance.userRepository = userRepository;
  }
}
