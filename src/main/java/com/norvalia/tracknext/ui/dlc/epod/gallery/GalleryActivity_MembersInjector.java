/*
 * Fills the dependency fields of a GalleryActivity in two stages. injectMembers first passes
 * thirteen provider values to BaseActivity_MembersInjector for the base-class setters, then calls
 * this class's eight static setters. AnalyticsUtility, PreferencesManager, LabelsRepository,
 * MenuAccessRepository, ShipmentImageMapRepository and UserRepository are each supplied in both
 * stages, each time by a separate provider. Because the second stage runs later, any field written
 * by both stages keeps the second stage's value. Whether the two stages get the same object
 * depends on how the binding behind each provider is scoped.
 */
package com.norvalia.tracknext.ui.dlc.epod.gallery;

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
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds twenty-one providers: thirteen for the base stage and eight for the activity stage. A name
 * ending in Gallery marks the second provider of a type the base stage also uses.
 */
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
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
   * Two TrackNextApplication providers exist. This one feeds injectTrackNextApplication, and
   * applicationProvider feeds injectApplication.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<AnalyticsUtility> analyticsUtilityGalleryProvider;

  private Provider<PreferencesManager> preferencesManagerGalleryProvider;

  private Provider<LabelsRepository> labelsRepositoryGalleryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryGalleryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryGalleryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<UserRepository> userRepositoryGalleryProvider;

  /**
   * Parameters follow the order in which injectMembers uses the providers. Swapping two providers
   * of the same type would still compile but would send each value to the other setter.
   */
  public GalleryActivity_MembersInjector(Provider<AnalyticsUtility> analyticsUtilityProvider,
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
      Provider<AnalyticsUtility> analyticsUtilityGalleryProvider,
      Provider<PreferencesManager> preferencesManagerGalleryProvider,
      Provider<LabelsRepository> labelsRepositoryGalleryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryGalleryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryGalleryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryGalleryProvider) {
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
    this.analyticsUtilityGalleryProvider = analyticsUtilityGalleryProvider;
    this.preferencesManagerGalleryProvider = preferencesManagerGalleryProvider;
    this.labelsRepositoryGalleryProvider = labelsRepositoryGalleryProvider;
    this.menuAccessRepositoryGalleryProvider = menuAccessRepositoryGalleryProvider;
    this.shipmentImageMapRepositoryGalleryProvider = shipmentImageMapRepositoryGalleryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.userRepositoryGalleryProvider = userRepositoryGalleryProvider;
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // Base-class setters run first, so every BaseActivity_MembersInjector setter has already been
    // applied when the activity-level setters start.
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
    // From here the activity-level setters run. Each provider is called again, so with an unscoped
    // binding the object given here may differ from the one the base stage got for the same type.
    injectAnalyticsUtility(instance, analyticsUtilityGalleryProvider.get());
    injectPreferencesManager(instance, preferencesManagerGalleryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryGalleryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryGalleryProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryGalleryProvider.get());
    // ShipmentLocationRepository and ShipmentStatusRepository are supplied only in this stage; the
    // base stage gets neither.
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryGalleryProvider.get());
  }

  /**
   * Each static setter assigns straight to a GalleryActivity field with no checks, overwriting any
   * earlier value. They are public and static, so they can be called without an injector instance.
   */
  public static void injectAnalyticsUtility(GalleryActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectPreferencesManager(GalleryActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(GalleryActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(GalleryActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectShipmentImageMapRepository(GalleryActivity instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }

  public static void injectShipmentLocationRepository(GalleryActivity instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentStatusRepository(GalleryActivity instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  public static void injectUserRepository(GalleryActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
