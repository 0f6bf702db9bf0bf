/*
 * Injects every dependency of a CompletePartialActivity, including the fields it inherits from
 * BaseActivity. The constructor stores twenty-one providers, and injectMembers reads each one
 * exactly once. The first group goes to BaseActivity_MembersInjector for the inherited fields, and
 * the second goes to this class's static methods for the activity's own fields, with the presenter
 * set last. Several types arrive through two separate providers, so the base class and the
 * activity may receive the same object or different ones, depending on how the providers are
 * bound.
 */
package com.norvalia.tracknext.ui.dlc.reasons.single;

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

public final class CompletePartialActivity_MembersInjector implements MembersInjector<CompletePartialActivity> {
  /**
   * Passed to BaseActivity_MembersInjector.injectAnalyticsUtility; it is never used for the
   * activity's own field.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  /**
   * Same type as the field above but a separate provider, read only for this class's
   * injectAnalyticsUtility. The same split holds for every provider with a 2 suffix below.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  /**
   * Used only for the activity's own field; BaseActivity_MembersInjector is given no
   * ClientPropertyRepository here.
   */
  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  /**
   * Supplies the presenter, which injectMembers sets after all repositories and utilities are
   * already in the activity.
   */
  private Provider<ICompletePartialContract.ICompletePartialContractPresenter> mCompletePartialPresenterProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<PreferencesManager> preferencesManagerProvider2;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * Read only for the activity's own field; the base-class step takes a ShipmentImageMapRepository
   * but no ShipmentLocationRepository.
   */
  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  /**
   * Both this and trackNextApplicationProvider yield TrackNextApplication. This one goes to
   * injectApplication and the other to injectTrackNextApplication on the base class.
   */
  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider2;

  /**
   * Keeps the providers without calling them, so nothing is created until injectMembers runs, and
   * one injector can serve many activity instances.
   */
  public CompletePartialActivity_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<ICompletePartialContract.ICompletePartialContractPresenter> mCompletePartialPresenterProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider2) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.mCompletePartialPresenterProvider = mCompletePartialPresenterProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
  }

  @Override
  public void injectMembers(CompletePartialActivity instance) {
    // Inherited fields are injected first, so the base-class part is complete before any of the
    // activity's own fields are written.
    BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    // The two TrackNextApplication providers are read separately, so these two calls may or may
    // not receive the same object.
    BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplicationProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    // These calls write through a CompletePartialActivity reference. If such a name resolves to
    // the same field the base step just set, the value from the second provider is the one kept.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    // Assigned last, after every other injected field of the activity is already set.
    injectMCompletePartialPresenter(instance, mCompletePartialPresenterProvider.get());
  }

  /**
   * Each static method assigns one field directly and does nothing else, so it can set a single
   * field without touching the others. This needs the field to be visible from this package.
   */
  public static void injectAnalyticsUtility(CompletePartialActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * In injectMembers this receives preferencesManagerProvider2's value, not the one given to the
   * base class.
   */
  public static void injectPreferencesManager(CompletePartialActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Called with the only ShipmentLocationRepository this injector holds.
   */
  public static void injectShipmentLocationRepository(CompletePartialActivity instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  /**
   * Receives labelsRepositoryProvider2's value; a null is stored as given, with no check.
   */
  public static void injectLabelsRepository(CompletePartialActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Receives menuAccessRepositoryProvider2's value, while the base-class call used
   * menuAccessRepositoryProvider.
   */
  public static void injectMenuAccessRepository(CompletePartialActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * Sets the one dependency that only the activity, and not its base class, is given by this
   * injector.
   */
  public static void injectClientPropertyRepository(CompletePartialActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  /**
   * Receives userRepositoryProvider2's value, read after userRepositoryProvider has already fed
   * the base class.
   */
  public static void injectUserRepository(CompletePartialActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Takes the presenter by its contract interface, so any ICompletePartialContractPresenter the
   * provider returns is accepted.
   */
  public static void injectMCompletePartialPresenter(CompletePartialActivity instance,
      ICompletePartialContract.ICompletePartialContractPresenter mCompletePartialPresenter) {
    instance.mCompletePartialPresenter = mCompletePartialPresenter;
  }
}
