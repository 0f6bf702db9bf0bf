package com.norvalia.tracknext.ui.dlc.reasons.group;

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
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills every injectable field of a GroupReasonsActivity, covering both the fields inherited from
 * BaseActivity and the activity's own. injectMembers first passes thirteen providers to
 * BaseActivity_MembersInjector helpers, then sets the activity's eight fields with the static
 * helpers here, finishing with the presenter. Several types arrive through two separate providers:
 * one for the base-class set and one for the activity's set. The activity-side provider of each
 * duplicated type carries the suffix 2. Each of the twenty-one providers is called exactly once
 * per injection.
 */
public final class GroupReasonsActivity_MembersInjector implements MembersInjector<GroupReasonsActivity> {
  /**
   * Feeds BaseActivity's analytics field. The activity's own value comes from
   * analyticsUtilityProvider2, which is declared last.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  /**
   * The suffix 2 marks a provider that feeds GroupReasonsActivity's own field, while the
   * unsuffixed provider of the same type feeds the BaseActivity field.
   */
  private Provider<UserRepository> userRepositoryProvider2;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  /**
   * The presenter is requested through its interface, so whichever implementation the provider
   * supplies is what the activity talks to.
   */
  private Provider<IGroupReasonsContract.IGroupReasonsPresenter> mPresenterProvider;

  private Provider<PreferencesManager> preferencesManagerProvider2;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * There are two TrackNextApplication providers, one for each base-class field
   * (trackNextApplication and application). They may return the same object, but nothing here
   * requires it.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  /**
   * Parameter order does not match injection order. The base-class analytics provider comes first
   * and the activity's own providers follow; the remaining base-class providers come next, with
   * the activity's analytics provider last. Several parameters share a type, so swapping two of
   * them still compiles but puts each object into the other field. Check callers against the
   * names, not just the types.
   */
  public GroupReasonsActivity_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<IGroupReasonsContract.IGroupReasonsPresenter> mPresenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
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
      Provider<AnalyticsUtility> analyticsUtilityProvider2) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.mPresenterProvider = mPresenterProvider;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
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
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
  }

  @Override
  public void injectMembers(GroupReasonsActivity instance) {
    // Base-class fields are set first. If the activity's same-named fields are the inherited ones,
    // the activity-side values assigned below are the ones that remain.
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
    // From here on the activity's own fields are set. analyticsUtility, preferencesManager,
    // labelsRepository, menuAccessRepository and userRepository each receive a value from a second
    // provider of the same type as the one used above.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    // The shipment-location and client-property repositories have one provider each and go only to
    // the activity's own fields.
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    // The presenter is the last of the twenty-one assignments.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static and public so the field can be set without an injector instance. Like the rest, it is a
   * bare assignment without a null check.
   */
  public static void injectAnalyticsUtility(GroupReasonsActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectPreferencesManager(GroupReasonsActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectShipmentLocationRepository(GroupReasonsActivity instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectClientPropertyRepository(GroupReasonsActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectLabelsRepository(GroupReasonsActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(GroupReasonsActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectUserRepository(GroupReasonsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Accepts any IGroupReasonsPresenter implementation, so a test can pass a stub directly.
   */
  public static void injectMPresenter(GroupReasonsActivity instance,
      IGroupReasonsContract.IGroupReasonsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
