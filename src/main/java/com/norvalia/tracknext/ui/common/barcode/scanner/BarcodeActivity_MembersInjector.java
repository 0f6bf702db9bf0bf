/*
 * Fills a BarcodeActivity's injected fields in two passes: first the fields that
 * BaseActivity_MembersInjector sets for the base class, then the fields that belong to
 * BarcodeActivity itself. Each value is fetched from its own Provider at the moment of injection.
 * The constructor only stores twenty-five providers, and nothing is resolved until injectMembers
 * runs. Each static inject method assigns one field, and injectMembers reuses them, so a single
 * field can also be set without building the injector. Several types appear twice, each time with
 * a separate provider, because the base class and BarcodeActivity receive them through different
 * setters.
 */
package com.norvalia.tracknext.ui.common.barcode.scanner;

import android.content.Context;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeActivity_MembersInjector implements MembersInjector<BarcodeActivity> {
  /**
   * This provider and the next twelve, up to firebaseUtilityProvider, feed the
   * BaseActivity_MembersInjector setters in injectMembers.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * Two TrackNextApplication providers are held, one for the trackNextApplication setter and one
   * for the application setter, so the two base fields come from separate bindings.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * From here on the providers feed BarcodeActivity's own setters, starting with the
   * IBarcodePresenter assigned to mPresenter.
   */
  private Provider<IBarcodeContract.IBarcodePresenter> mPresenterProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  /**
   * This is a second PreferencesManager provider, kept apart from preferencesManagerProvider. The
   * same holds for the other fields ending in 2: each is used only for BarcodeActivity's own
   * setter.
   */
  private Provider<PreferencesManager> preferencesManagerProvider2;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<UserRepository> userRepositoryProvider2;

  /**
   * Declared last, yet it is read first among the activity's own fields in injectMembers, so its
   * place here follows the constructor order, not the injection order.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  /**
   * Parameters are positional and several share a type, so swapping, for example, the two
   * PreferencesManager or UserRepository providers would still compile but fill the wrong fields.
   * The argument order must match the field list. No argument is checked for null: a null provider
   * fails only when injectMembers calls get() on it.
   */
  public BarcodeActivity_MembersInjector(Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<IBarcodeContract.IBarcodePresenter> mPresenterProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<Context> applicationContextProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<AnalyticsUtility> analyticsUtilityProvider2) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.shipmentCrateRepositoryProvider = shipmentCrateRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.loadUnloadBarcodeRepositoryProvider = loadUnloadBarcodeRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
  }

  @Override
  public void injectMembers(BarcodeActivity instance) {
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
    // AnalyticsUtility is set a second time here, from analyticsUtilityProvider2, after the
    // base-class setter has already received one from analyticsUtilityProvider.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectShipmentCrateRepository(instance, shipmentCrateRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectLoadUnloadBarcodeRepository(instance, loadUnloadBarcodeRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
  }

  /**
   * Each static setter below writes one field directly with no null check, so passing null clears
   * that field. Because they are static, they work on any BarcodeActivity without an injector
   * instance.
   */
  public static void injectAnalyticsUtility(BarcodeActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectApiDataSource(BarcodeActivity instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(BarcodeActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMenuAccessRepository(BarcodeActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectMPresenter(BarcodeActivity instance,
      IBarcodeContract.IBarcodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectLabelsRepository(BarcodeActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectShipmentCrateRepository(BarcodeActivity instance,
      ShipmentCrateRepository shipmentCrateRepository) {
    instance.shipmentCrateRepository = shipmentCrateRepository;
  }

  public static void injectShipmentLocationRepository(BarcodeActivity instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectLoadUnloadBarcodeRepository(BarcodeActivity instance,
      LoadUnloadBarcodeRepository loadUnloadBarcodeRepository) {
    instance.loadUnloadBarcodeRepository = loadUnloadBarcodeRepository;
  }

  public static void injectClientPropertyRepository(BarcodeActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  /**
   * Receives a plain Context from applicationContextProvider, separate from the two
   * TrackNextApplication providers given to the base class.
   */
  public static void injectApplicationContext(BarcodeActivity instance, Context applicationContext)
      {
    instance.applicationContext = applicationContext;
  }

  /**
   * This is the last field assigned by injectMembers, and its value comes from
   * userRepositoryProvider2 rather than the provider used for the base-class user repository.
   */
  public static void injectUserRepository(BarcodeActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
