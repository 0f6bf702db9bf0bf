/*
 * Fills a LeaderboardActivity's dependency fields from nineteen providers. injectMembers first
 * sets thirteen BaseActivity fields through BaseActivity_MembersInjector, then six fields of the
 * activity itself through the static helpers below. Each provider is asked once per injectMembers
 * call, so whether two fields or two injections share an instance depends on how each binding is
 * scoped. The constructor only stores providers, and nothing is fetched until injectMembers runs.
 */
package com.norvalia.tracknext.ui.leaderboard.leaderboard;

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

public final class LeaderboardActivity_MembersInjector implements MembersInjector<LeaderboardActivity> {
  /**
   * This provider and the twelve after it, up to firebaseUtilityProvider, serve the BaseActivity
   * fields set at the top of injectMembers.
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

  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Like trackNextApplicationProvider it yields a TrackNextApplication, but it fills a different
   * BaseActivity field, through injectApplication rather than injectTrackNextApplication.
   */
  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Separate from analyticsUtilityProvider: this one fills the activity's own analyticsUtility
   * field, so the base and activity fields may hold different objects when the binding is
   * unscoped.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  /**
   * Source of the leaderboard presenter, typed by the contract interface, so whichever
   * implementation is bound in the graph is supplied.
   */
  private Provider<ILeaderboardContract.ILeaderboardPresenter> mPresenterProvider;

  private Provider<PreferencesManager> mPreferencesManagerProvider;

  /**
   * This provider, userRepositoryProvider2 and firebaseUtilityProvider2 mirror base-class
   * providers of the same types but feed fields written by this class's own helpers.
   */
  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<UserRepository> userRepositoryProvider2;

  private Provider<FirebaseUtility> firebaseUtilityProvider2;

  /**
   * Arguments are positional and several share a type, so swapping two same-typed providers still
   * compiles but fills the wrong field; the order must match the assignments below.
   */
  public LeaderboardActivity_MembersInjector(Provider<AnalyticsUtility> analyticsUtilityProvider,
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
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<ILeaderboardContract.ILeaderboardPresenter> mPresenterProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<FirebaseUtility> firebaseUtilityProvider2) {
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
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
    this.mPresenterProvider = mPresenterProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.firebaseUtilityProvider2 = firebaseUtilityProvider2;
  }

  /**
   * Base-class fields are set before the activity's own fields, and if a later get() throws, the
   * fields already written stay set.
   */
  @Override
  public void injectMembers(LeaderboardActivity instance) {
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
    // From here on the helpers write LeaderboardActivity's own fields, which must be accessible
    // from this package for the direct assignments to compile.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectFirebaseUtility(instance, firebaseUtilityProvider2.get());
  }

  /**
   * The static helpers assign without any null check: a null argument leaves the field null, and a
   * null instance throws NullPointerException. Each can also be called alone to set one field.
   */
  public static void injectAnalyticsUtility(LeaderboardActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Sets mPresenter; within injectMembers this happens after every BaseActivity field has been
   * filled.
   */
  public static void injectMPresenter(LeaderboardActivity instance,
      ILeaderboardContract.ILeaderboardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPreferencesManager(LeaderboardActivity instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectLabelsRepository(LeaderboardActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(LeaderboardActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFirebaseUtility(LeaderboardActivity instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }
}
