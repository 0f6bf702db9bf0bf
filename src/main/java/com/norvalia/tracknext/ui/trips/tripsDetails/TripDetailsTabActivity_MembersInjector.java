/*
 * Fills a TripDetailsTabActivity's injected fields from twenty providers. The constructor stores
 * one provider per injection point. injectMembers then calls get() on each provider and writes the
 * result: thirteen values go through BaseActivity_MembersInjector's static setters, then seven go
 * through this class's own static setters, which assign the activity's public fields directly.
 * Several types, such as LabelsRepository, MenuAccessRepository, PreferencesManager,
 * UserRepository and AnalyticsUtility, have two providers, one for each target, so each target's
 * value is fetched separately.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailsTabActivity_MembersInjector
    implements MembersInjector<TripDetailsTabActivity> {
  /**
   * The first thirteen providers, up to firebaseUtilityProvider, feed the
   * BaseActivity_MembersInjector setters.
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
   * The two TrackNextApplication providers go to two different base setters,
   * injectTrackNextApplication and injectApplication.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * This and the providers below feed fields declared in TripDetailsTabActivity itself, apart from
   * the same-typed base providers above.
   */
  private Provider<AnalyticsUtility> activityAnalyticsUtilityProvider;

  private Provider<LabelsRepository> activityLabelsRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<MenuAccessRepository> activityMenuAccessRepositoryProvider;

  /**
   * Supplies the presenter that onClick and onActivityResult call to start the trip.
   */
  private Provider<ITripDetailsContract.ITripDetailsPresenter> mTripDetailsPresenterProvider;

  /**
   * Feeds mPreferencesManager, the field initLayout reads for the IS_TRIP_STARTED flag.
   */
  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<UserRepository> activityUserRepositoryProvider;

  /**
   * Arguments are stored by position. Two same-typed parameters, such as labelsRepositoryProvider
   * and activityLabelsRepositoryProvider, can be swapped without a compile error, which would send
   * each object to the wrong field.
   */
  public TripDetailsTabActivity_MembersInjector(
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
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<AnalyticsUtility> activityAnalyticsUtilityProvider,
      Provider<LabelsRepository> activityLabelsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<MenuAccessRepository> activityMenuAccessRepositoryProvider,
      Provider<ITripDetailsContract.ITripDetailsPresenter> mTripDetailsPresenterProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<UserRepository> activityUserRepositoryProvider) {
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
    this.activityAnalyticsUtilityProvider = activityAnalyticsUtilityProvider;
    this.activityLabelsRepositoryProvider = activityLabelsRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.activityMenuAccessRepositoryProvider = activityMenuAccessRepositoryProvider;
    this.mTripDetailsPresenterProvider = mTripDetailsPresenterProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    this.activityUserRepositoryProvider = activityUserRepositoryProvider;
  }

  /**
   * Calls get() once per provider on each injection, so two same-typed targets share an object
   * only if that binding's provider returns the same one. Base setters run before the activity's
   * own fields are written.
   */
  @Override
  public void injectMembers(TripDetailsTabActivity instance) {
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
    // From here the activity's own public fields are set; these are the ones its methods read,
    // such as labelsRepository and menuAccessRepository.
    TripDetailsTabActivity_MembersInjector.injectAnalyticsUtility(instance, activityAnalyticsUtilityProvider.get());
    TripDetailsTabActivity_MembersInjector.injectLabelsRepository(instance, activityLabelsRepositoryProvider.get());
    TripDetailsTabActivity_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    TripDetailsTabActivity_MembersInjector.injectMenuAccessRepository(instance, activityMenuAccessRepositoryProvider.get());
    // If this were skipped the presenter field would stay null, and a Start tap with a loaded trip
    // would fail on callStartTrip.
    TripDetailsTabActivity_MembersInjector.injectMTripDetailsPresenter(instance, mTripDetailsPresenterProvider.get());
    TripDetailsTabActivity_MembersInjector.injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    TripDetailsTabActivity_MembersInjector.injectUserRepository(instance, activityUserRepositoryProvider.get());
  }

  /**
   * Each static setter below writes straight to a field of the instance, so that field must stay
   * accessible from this package; making it private would break these assignments.
   */
  public static void injectAnalyticsUtility(TripDetailsTabActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectClientPropertyRepository(TripDetailsTabActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectLabelsRepository(TripDetailsTabActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(TripDetailsTabActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectMTripDetailsPresenter(TripDetailsTabActivity instance,
      ITripDetailsContract.ITripDetailsPresenter mTripDetailsPresenter) {
    instance.mTripDetailsPresenter = mTripDetailsPresenter;
  }

  public static void injectMPreferencesManager(TripDetailsTabActivity instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectUserRepository(TripDetailsTabActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
