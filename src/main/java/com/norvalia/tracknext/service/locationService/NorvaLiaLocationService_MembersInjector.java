/*
 * Holds sixteen providers, one for each dependency of NorvaLiaLocationService. injectMembers pulls
 * a value from each provider when it is called with a service instance. Because values are fetched
 * at that moment, each binding's scope decides whether the service shares an instance with other
 * classes or gets its own. The public static helpers each set a single field and need no provider,
 * so other code can fill one dependency by hand.
 */
package com.norvalia.tracknext.service.locationService;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.alertStatusRepository.AlertStatusRepository;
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
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies one value from each provider into NorvaLiaLocationService. Fields are assigned directly,
 * so they must stay non-private and visible from this package.
 */
public final class NorvaLiaLocationService_MembersInjector implements MembersInjector<NorvaLiaLocationService> {
  /**
   * Each provider field is assigned only in the constructor and read only in injectMembers. None
   * is null-checked, so a null provider fails with a NullPointerException at the first injection.
   */
  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  /**
   * Supplies the value for the service's m-prefixed preferences field; the helper
   * injectMPreferencesManager keeps that prefix in its name.
   */
  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<AlertsRepository> alertsRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<AlertStatusRepository> alertStatusRepositoryProvider;

  /**
   * FirebaseUtility is provided like the repositories, through its own provider, and is fetched at
   * the same point in injectMembers.
   */
  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  public NorvaLiaLocationService_MembersInjector(
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<AlertStatusRepository> alertStatusRepositoryProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider) {
    // Stores each provider without calling get(), so no dependency is built until injectMembers
    // runs. Providers are matched by position, so callers must pass them in this parameter order.
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.alertStatusRepositoryProvider = alertStatusRepositoryProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
  }

  /**
   * Calls the sixteen helpers in constructor-parameter order. If any provider's get() throws, the
   * fields before it are already set and the rest keep their earlier values, leaving the service
   * partly injected.
   */
  @Override
  public void injectMembers(NorvaLiaLocationService instance) {
    // apiDataSource is filled first, so a failure in any later provider still leaves this field
    // set.
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectAlertsRepository(instance, alertsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    injectOfflineRepository(instance, offlineRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectAlertStatusRepository(instance, alertStatusRepositoryProvider.get());
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    injectOdometerRepository(instance, odometerRepositoryProvider.get());
    injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
  }

  /**
   * Plain field write with no null check; a null argument leaves apiDataSource null on the
   * service.
   */
  public static void injectApiDataSource(NorvaLiaLocationService instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  /**
   * Calling this a second time overwrites the earlier menuAccessRepository value without any
   * check.
   */
  public static void injectMenuAccessRepository(NorvaLiaLocationService instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * Writes straight to mPreferencesManager, which therefore must not become private in
   * NorvaLiaLocationService.
   */
  public static void injectMPreferencesManager(NorvaLiaLocationService instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  /**
   * labelsRepository is replaced by whatever value is passed, including null.
   */
  public static void injectLabelsRepository(NorvaLiaLocationService instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Static, so it can set alertsRepository on any service instance without an injector object.
   */
  public static void injectAlertsRepository(NorvaLiaLocationService instance,
      AlertsRepository alertsRepository) {
    instance.alertsRepository = alertsRepository;
  }

  /**
   * Sets userRepository directly; nothing here checks whether the service was already injected.
   */
  public static void injectUserRepository(NorvaLiaLocationService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Single assignment of shipmentLocationRepository; no other field on the instance is touched.
   */
  public static void injectShipmentLocationRepository(NorvaLiaLocationService instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  /**
   * shipmentStatusRepository is overwritten on each call, including null.
   */
  public static void injectShipmentStatusRepository(NorvaLiaLocationService instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  /**
   * Writes locationTrackingRepository directly; renaming that field requires changing this line.
   */
  public static void injectLocationTrackingRepository(NorvaLiaLocationService instance,
      LocationTrackingRepository locationTrackingRepository) {
    instance.locationTrackingRepository = locationTrackingRepository;
  }

  /**
   * Direct write of shipmentImageMapRepository with no validation.
   */
  public static void injectShipmentImageMapRepository(NorvaLiaLocationService instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }

  /**
   * Sets offlineRepository; the field's type must stay assignable from OfflineRepository.
   */
  public static void injectOfflineRepository(NorvaLiaLocationService instance,
      OfflineRepository offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  /**
   * clientPropertyRepository is assigned as given and replaces any earlier value.
   */
  public static void injectClientPropertyRepository(NorvaLiaLocationService instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  /**
   * Plain assignment of alertStatusRepository; a null argument is stored unchanged.
   */
  public static void injectAlertStatusRepository(NorvaLiaLocationService instance,
      AlertStatusRepository alertStatusRepository) {
    instance.alertStatusRepository = alertStatusRepository;
  }

  /**
   * Writes firebaseUtility on the instance; callers outside injectMembers can use it to swap in
   * another value.
   */
  public static void injectFirebaseUtility(NorvaLiaLocationService instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }

  /**
   * odometerRepository is set directly and overwritten on each call.
   */
  public static void injectOdometerRepository(NorvaLiaLocationService instance,
      OdometerRepository odometerRepository) {
    instance.odometerRepository = odometerRepository;
  }

  /**
   * Last field filled by injectMembers, so it is set only when all fifteen earlier providers
   * succeed.
   */
  public static void injectFormBuilderImageRepository(NorvaLiaLocationService instance,
      FormBuilderImageRepository formBuilderImageRepository) {
    instance.formBuilderImageRepository = formBuilderImageRepository;
  }
}
