/*
 * Fills an UpdatePasswordActivity's injected fields from seventeen providers that are stored at
 * construction but not called until then. injectMembers first passes thirteen values to
 * BaseActivity_MembersInjector's static setters, then four to this class's own static setters.
 * Because providers are stored rather than called early, every injectMembers call asks each
 * provider anew. The static setters can also be called on their own to set a single field.
 */
package com.norvalia.tracknext.ui.updatePassword;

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

public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  /**
   * This is paired with analyticsUtilityProvider2: both supply an AnalyticsUtility, but this one
   * feeds BaseActivity_MembersInjector's setter and the other feeds this class's setter.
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
   * Both this and applicationProvider supply a TrackNextApplication, and each feeds a different
   * base-class setter.
   */
  private final Provider<TrackNextApplication> trackNextApplicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackNextApplication> applicationProvider;

  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * This second AnalyticsUtility source goes to injectAnalyticsUtility in this class. Whether it
   * returns the same object as analyticsUtilityProvider depends on how each is bound.
   */
  private final Provider<AnalyticsUtility> analyticsUtilityProvider2;

  private final Provider<LabelsRepository> labelsRepositoryProvider2;

  private final Provider<PreferencesManager> preferencesManagerProvider2;

  /**
   * Supplies the IUpdatePasswordPresenter stored in the activity's mPresenter field.
   */
  private final Provider<IUpdatePasswordContract.IUpdatePasswordPresenter> mPresenterProvider;

  /**
   * Argument order must match the field order exactly because several types repeat. Swapping the
   * two AnalyticsUtility, LabelsRepository, PreferencesManager or TrackNextApplication providers
   * still compiles but sends each value to the other setter.
   */
  public UpdatePasswordActivity_MembersInjector(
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
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<IUpdatePasswordContract.IUpdatePasswordPresenter> mPresenterProvider) {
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
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    // Each get() runs here, at injection time. If any provider throws, injection stops and every
    // field after that point keeps its earlier value.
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
    // From here on the setters belong to this class and write through UpdatePasswordActivity's own
    // field access. They run after the base-class setters, so if both reach the same field, these
    // values are the ones left.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This writes the field directly, so analyticsUtility, and the fields written by the three
   * setters below, must stay non-private and reachable from this package or this class stops
   * compiling.
   */
  public static void injectAnalyticsUtility(UpdatePasswordActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectLabelsRepository(UpdatePasswordActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectPreferencesManager(UpdatePasswordActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * The value is stored exactly as mPresenterProvider returned it, with no null check made here.
   */
  public static void injectMPresenter(UpdatePasswordActivity instance,
      IUpdatePasswordContract.IUpdatePasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
