/*
 * Assigns thirteen dependency fields of a BaseActivity, covering analytics, user, labels, offline
 * data, form images, location tracking, odometer, menu access, shipment images, the application
 * object, preferences and Firebase helpers. The constructor stores one provider per field.
 * injectMembers pulls a value from each provider and passes it to the matching static inject
 * method, and each static method performs a single field write. The static methods can also be
 * called alone to set one field without building this injector.
 */
package com.norvalia.tracknext.ui.base;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Fields hold Provider objects rather than the values themselves, so each injectMembers call
  // asks for every value anew.
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  // trackNextApplicationProvider and applicationProvider both supply TrackNextApplication but feed
  // two different fields, trackNextApplication and application. Whether both fields end up holding
  // the same object depends on the providers passed to the constructor.
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  // Providers are only stored here; nothing is requested from them until injectMembers runs. A
  // null provider is accepted at this point and fails with a NullPointerException only when
  // injectMembers calls get on it.
  public BaseActivity_MembersInjector(Provider<AnalyticsUtility> analyticsUtilityProvider,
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
      Provider<FirebaseUtility> firebaseUtilityProvider) {
    // Each argument goes to the field of the same name. Swapping two same-typed arguments, such as
    // the two TrackNextApplication providers, would swap which field each one fills.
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
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectOfflineRepository(instance, offlineRepositoryProvider.get());
    injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    injectOdometerRepository(instance, odometerRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    injectTrackNextApplication(instance, trackNextApplicationProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
  }

  // Each static setter writes a BaseActivity field directly from this package, with no null check,
  // so a null value is stored as given and a second call replaces the first.
  public static void injectAnalyticsUtility(BaseActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectUserRepository(BaseActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLabelsRepository(BaseActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectOfflineRepository(BaseActivity instance,
      OfflineRepository offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  public static void injectFormBuilderImageRepository(BaseActivity instance,
      FormBuilderImageRepository formBuilderImageRepository) {
    instance.formBuilderImageRepository = formBuilderImageRepository;
  }

  public static void injectLocationTrackingRepository(BaseActivity instance,
      LocationTrackingRepository locationTrackingRepository) {
    instance.locationTrackingRepository = locationTrackingRepository;
  }

  public static void injectOdometerRepository(BaseActivity instance,
      OdometerRepository odometerRepository) {
    instance.odometerRepository = odometerRepository;
  }

  public static void injectMenuAccessRepository(BaseActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectShipmentImageMapRepository(BaseActivity instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }

  public static void injectTrackNextApplication(BaseActivity instance,
      TrackNextApplication trackNextApplication) {
    // Shares its TrackNextApplication type with injectApplication, yet writes a separate field.
    instance.trackNextApplication = trackNextApplication;
  }

  public static void injectPreferencesManager(BaseActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  // Writes application, the second TrackNextApplication field; injectMembers fills it from
  // applicationProvider right after preferencesManager.
  public static void injectApplication(BaseActivity instance, TrackNextApplication application) {
    instance.application = application;
  }

  public static void injectFirebaseUtility(BaseActivity instance, FirebaseUtility firebaseUtility) {
    // This is the last write made by injectMembers, so by the time it is set, every other field
    // has already been filled in that pass.
    instance.firebaseUtility = firebaseUtility;
  }
}
