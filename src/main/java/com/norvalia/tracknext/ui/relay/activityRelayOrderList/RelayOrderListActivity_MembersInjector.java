/*
 * Fills every injectable field of a relay order list activity from seventeen providers. The
 * constructor, or create, stores the providers in parameter order, and injectMembers then calls
 * each provider's get() once and hands the result to a setter. Thirteen values go to base activity
 * setters and four go to the static setters below, which write straight onto the activity.
 * Analytics, preferences and labels are each supplied twice, once for each level, from separate
 * providers.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList;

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
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelayOrderListActivity_MembersInjector implements MembersInjector<RelayOrderListActivity> {
  /**
   * Providers from here through firebaseUtilityProvider feed the base activity setters in
   * injectMembers, one provider per setter.
   */
  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private final Provider<OdometerRepository> odometerRepositoryProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * There are two separate TrackNextApplication providers: this one feeds
   * injectTrackNextApplication and applicationProvider feeds injectApplication.
   */
  private final Provider<TrackNextApplication> trackNextApplicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackNextApplication> applicationProvider;

  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * The last four providers feed this class's own setters. Three of their types repeat base-level
   * ones, so they must not be swapped with the earlier providers of the same type.
   */
  private final Provider<AnalyticsUtility> activityAnalyticsUtilityProvider;

  private final Provider<PreferencesManager> activityPreferencesManagerProvider;

  /**
   * This is the only dependency with no base-activity counterpart, and the presenter is requested
   * by its contract interface type.
   */
  private final Provider<IRelayOrderContract.IRelayOrderPresenter> relayOrderPresenterProvider;

  private final Provider<LabelsRepository> activityLabelsRepositoryProvider;

  /**
   * Arguments are matched by position, not by name. AnalyticsUtility, LabelsRepository,
   * PreferencesManager and TrackNextApplication each appear twice, so reordering two of the same
   * type still compiles but wires the wrong provider.
   */
  public RelayOrderListActivity_MembersInjector(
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
      Provider<PreferencesManager> activityPreferencesManagerProvider,
      Provider<IRelayOrderContract.IRelayOrderPresenter> relayOrderPresenterProvider,
      Provider<LabelsRepository> activityLabelsRepositoryProvider) {
    // The fields are final, so the set of providers is fixed for this injector's lifetime.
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
    this.activityPreferencesManagerProvider = activityPreferencesManagerProvider;
    this.relayOrderPresenterProvider = relayOrderPresenterProvider;
    this.activityLabelsRepositoryProvider = activityLabelsRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor with no caching, so each call yields a new injector
   * holding the given providers.
   */
  public static MembersInjector<RelayOrderListActivity> create(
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
      Provider<PreferencesManager> activityPreferencesManagerProvider,
      Provider<IRelayOrderContract.IRelayOrderPresenter> relayOrderPresenterProvider,
      Provider<LabelsRepository> activityLabelsRepositoryProvider) {
    return new RelayOrderListActivity_MembersInjector(analyticsUtilityProvider, userRepositoryProvider, labelsRepositoryProvider, offlineRepositoryProvider, formBuilderImageRepositoryProvider, locationTrackingRepositoryProvider, odometerRepositoryProvider, menuAccessRepositoryProvider, shipmentImageMapRepositoryProvider, trackNextApplicationProvider, preferencesManagerProvider, applicationProvider, firebaseUtilityProvider, activityAnalyticsUtilityProvider, activityPreferencesManagerProvider, relayOrderPresenterProvider, activityLabelsRepositoryProvider);
  }

  /**
   * Each get() runs on every call, so injecting twice asks every provider again; whether that
   * returns a fresh or a shared object is up to the provider.
   */
  @Override
  public void injectMembers(RelayOrderListActivity instance) {
    // Base-level fields are set first, in this fixed order, before any activity-level setter.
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
    // The activity-level setters run last. If any of these names resolves to a field a base setter
    // already wrote, the value written here is the one that stays.
    injectAnalyticsUtility(instance, activityAnalyticsUtilityProvider.get());
    injectPreferencesManager(instance, activityPreferencesManagerProvider.get());
    // The presenter is stored exactly as delivered; nothing here hands the activity to it.
    injectRelayOrderPresenter(instance, relayOrderPresenterProvider.get());
    injectLabelsRepository(instance, activityLabelsRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument leaves the field null. It is static
   * so callers can set the field without building an injector.
   */
  public static void injectAnalyticsUtility(RelayOrderListActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Writes the activity-level preferences field; the value from preferencesManagerProvider went to
   * the base setter instead.
   */
  public static void injectPreferencesManager(RelayOrderListActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Takes the contract interface type, so whatever implementation is bound to it can be stored.
   */
  public static void injectRelayOrderPresenter(RelayOrderListActivity instance,
      IRelayOrderContract.IRelayOrderPresenter relayOrderPresenter) {
    instance.relayOrderPresenter = relayOrderPresenter;
  }

  /**
   * The labels repository passed here comes from activityLabelsRepositoryProvider, not from
   * labelsRepositoryProvider.
   */
  public static void injectLabelsRepository(RelayOrderListActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }
}
