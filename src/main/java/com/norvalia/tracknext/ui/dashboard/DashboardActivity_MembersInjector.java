/*
 * Fills the dependency fields of a DashboardActivity from twenty-six providers held since
 * construction. injectMembers runs two passes in a fixed order. First it hands thirteen values to
 * the BaseActivity_MembersInjector setters, then thirteen more to this class's own static setters,
 * each of which writes one field of the activity. Eight types arrive twice, once per pass, through
 * separate providers; the names of the second-pass ones end in 2. Nothing is fetched until
 * injectMembers runs, and each run calls get once on every provider.
 */
package com.norvalia.tracknext.ui.dashboard;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepository;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, never the values they yield, so one injector can fill any number of
 * DashboardActivity instances.
 */
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Five providers feed only DashboardActivity's own setters: this one, apiDataSourceProvider,
   * clientPropertyRepositoryProvider, mPresenterProvider and shipmentLocationRepositoryProvider.
   */
  private Provider<AlertsRepository> alertsRepositoryProvider;

  /**
   * In this pair, analyticsUtilityProvider goes to the BaseActivity setter and
   * analyticsUtilityProvider2 to DashboardActivity's own. The same split holds for the user,
   * labels, offline, menu access, preferences, application and Firebase pairs.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  private Provider<APIDataSource> apiDataSourceProvider;

  /**
   * Three providers yield TrackNextApplication. applicationProvider feeds BaseActivity's
   * injectApplication, and trackNextApplicationProvider feeds BaseActivity's
   * injectTrackNextApplication. applicationProvider2 feeds DashboardActivity's injectApplication.
   */
  private Provider<TrackNextApplication> applicationProvider;

  private Provider<TrackNextApplication> applicationProvider2;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider2;

  /**
   * Five providers feed only BaseActivity setters: this one, locationTrackingRepositoryProvider,
   * odometerRepositoryProvider, shipmentImageMapRepositoryProvider and
   * trackNextApplicationProvider.
   */
  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  /**
   * The presenter goes only to DashboardActivity.mPresenter; no BaseActivity setter receives it.
   */
  private Provider<IDashboardContract.DashboardPresenter> mPresenterProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider2;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<PreferencesManager> preferencesManagerProvider2;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider2;

  /**
   * Stores each provider without calling it. Parameters of the same type, such as the two
   * AnalyticsUtility providers, differ only by position. Swapping two of them still compiles, but
   * sends each value to the other pass's field.
   */
  public DashboardActivity_MembersInjector(
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<TrackNextApplication> applicationProvider2,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider2,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<IDashboardContract.DashboardPresenter> mPresenterProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider2,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider2) {
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.applicationProvider = applicationProvider;
    this.applicationProvider2 = applicationProvider2;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.firebaseUtilityProvider2 = firebaseUtilityProvider2;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.offlineRepositoryProvider2 = offlineRepositoryProvider2;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // First pass: the BaseActivity_MembersInjector setters fill the inherited members before any
    // DashboardActivity field is touched. If a second-pass setter writes the same field as one
    // here, the second pass's value is the one that remains.
    BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    // This get is a separate call from the get on userRepositoryProvider2 below, and the same
    // holds for every pair. Whether both passes receive one shared object depends on how those
    // providers are scoped, not on this class.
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
    // Second pass: DashboardActivity's own setters, in this order. A provider that throws stops
    // injection at that line and leaves every later field as it was.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectOfflineRepository(instance, offlineRepositoryProvider2.get());
    injectAlertsRepository(instance, alertsRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectFirebaseUtility(instance, firebaseUtilityProvider2.get());
    injectApplication(instance, applicationProvider2.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
  }

  /**
   * Each static setter assigns one DashboardActivity field directly, with no null check, so a null
   * from a provider is stored as is. Because they are static, they can set a single field on an
   * instance without building an injector. The fields they write must be visible from this
   * package.
   */
  public static void injectMPresenter(DashboardActivity instance,
      IDashboardContract.DashboardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectLabelsRepository(DashboardActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(DashboardActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectUserRepository(DashboardActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPreferencesManager(DashboardActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * ClientPropertyRepository reaches the activity only through this setter; the first pass has no
   * counterpart.
   */
  public static void injectClientPropertyRepository(DashboardActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectOfflineRepository(DashboardActivity instance,
      OfflineRepository offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  /**
   * The alerts and shipment location repositories also come only through these second-pass
   * setters.
   */
  public static void injectAlertsRepository(DashboardActivity instance,
      AlertsRepository alertsRepository) {
    instance.alertsRepository = alertsRepository;
  }

  public static void injectShipmentLocationRepository(DashboardActivity instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectFirebaseUtility(DashboardActivity instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }

  /**
   * Receives applicationProvider2's value. BaseActivity_MembersInjector.injectApplication, called
   * in the first pass, takes its value from applicationProvider instead.
   */
  public static void injectApplication(DashboardActivity instance,
      TrackNextApplication application) {
    instance.application = application;
  }

  /**
   * Receives analyticsUtilityProvider2's value. The first-pass BaseActivity setter takes
   * analyticsUtilityProvider's value.
   */
  public static void injectAnalyticsUtility(DashboardActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Has no first-pass counterpart; the value comes from the only APIDataSource provider.
   */
  public static void injectApiDataSource(DashboardActivity instance, APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }
}
