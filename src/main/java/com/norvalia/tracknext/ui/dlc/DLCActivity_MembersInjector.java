/*
 * Fills a DLCActivity's injected fields from twenty-five Dagger providers, all stored by the
 * constructor. injectMembers first routes thirteen values through BaseActivity_MembersInjector for
 * the inherited fields. It then routes the remaining twelve through this class's static setters.
 * Each run calls get() once on every provider, so whether a value is shared or fresh depends on
 * how that provider is bound. Several types arrive through two providers: the one whose name ends
 * in 2, or mPreferencesManagerProvider for PreferencesManager, feeds this class's setter, and the
 * other feeds the base-class setter.
 */
package com.norvalia.tracknext.ui.dlc;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector keeps no state besides its providers, so one instance can serve any number of
 * DLCActivity objects, and each call repeats the same sequence of assignments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DLCActivity_MembersInjector implements MembersInjector<DLCActivity> {
  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  // Supplies the IDLCContract.DLCPresenter stored in mDLCPresenter, which is the one dependency
  // here with no counterpart in the base-class group.
  private Provider<IDLCContract.DLCPresenter> mDLCPresenterProvider;

  // Paired with labelsRepositoryProvider: this one feeds the DLCActivity setter, and the other
  // feeds the BaseActivity one.
  private Provider<LabelsRepository> labelsRepositoryProvider2;

  // Feeds mPreferencesManager, while preferencesManagerProvider separately feeds the base-class
  // PreferencesManager setter.
  private Provider<PreferencesManager> mPreferencesManagerProvider;

  // Paired with menuAccessRepositoryProvider, and used for the DLCActivity setter rather than the
  // base one.
  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  // Paired with shipmentImageMapRepositoryProvider, and used for the DLCActivity setter rather
  // than the base one.
  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider2;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  // Paired with userRepositoryProvider, and used for the DLCActivity setter rather than the base
  // one.
  private Provider<UserRepository> userRepositoryProvider2;

  // Although it lacks the 2 suffix, this is the base-class analytics source.
  // analyticsUtilityProvider2 feeds the DLCActivity setter.
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  // This is one of three TrackNextApplication providers. It goes to the base
  // injectTrackNextApplication, applicationProvider goes to the base injectApplication, and
  // applicationProvider2 goes to this class's injectApplication.
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<TrackNextApplication> applicationProvider2;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  // Parameters are positional and several share a type, so swapping userRepositoryProvider and
  // userRepositoryProvider2 at a call site still compiles but sends each value to the other
  // setter. This parameter order is not the order injectMembers uses.
  public DLCActivity_MembersInjector(
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<IDLCContract.DLCPresenter> mDLCPresenterProvider,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider2,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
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
      Provider<TrackNextApplication> applicationProvider2,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider2) {
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.mDLCPresenterProvider = mDLCPresenterProvider;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.shipmentImageMapRepositoryProvider2 = shipmentImageMapRepositoryProvider2;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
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
    this.applicationProvider2 = applicationProvider2;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
  }

  // A provider that throws stops injection partway and leaves every later field unassigned. If a
  // setter in the second group writes the same field as one in the first, the second write is the
  // value that remains.
  @Override
  public void injectMembers(DLCActivity instance) {
    // The base setters are called fully qualified because this class declares static methods with
    // the same names, and an unqualified call would resolve to those.
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplicationProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    // From here on, each value goes through this class's own setters, which take a DLCActivity
    // directly.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectMDLCPresenter(instance, mDLCPresenterProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider2.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectApplication(instance, applicationProvider2.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
  }

  // Every setter assigns the field directly, so each target field must be visible from this
  // package, and making one private breaks compilation here.
  public static void injectClientPropertyRepository(DLCActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectFormStatusRepository(DLCActivity instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  // No null check is made, so a provider that yields null leaves mDLCPresenter null.
  public static void injectMDLCPresenter(DLCActivity instance,
      IDLCContract.DLCPresenter mDLCPresenter) {
    instance.mDLCPresenter = mDLCPresenter;
  }

  public static void injectLabelsRepository(DLCActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMPreferencesManager(DLCActivity instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectMenuAccessRepository(DLCActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectShipmentImageMapRepository(DLCActivity instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }

  public static void injectShipmentLocationRepository(DLCActivity instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentStatusRepository(DLCActivity instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  // Same name as BaseActivity_MembersInjector.injectUserRepository, but it takes a DLCActivity and
  // is fed from userRepositoryProvider2.
  public static void injectUserRepository(DLCActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // Fed from applicationProvider2, while the base method of the same name is fed from
  // applicationProvider.
  public static void injectApplication(DLCActivity instance, TrackNextApplication application) {
    instance.application = application;
  }

  // Fed from analyticsUtilityProvider2 and called first in the DLCActivity group.
  public static void injectAnalyticsUtility(DLCActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }
}
