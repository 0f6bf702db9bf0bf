/*
 * Sets every injected field of a HotspotTabActivity as a Dagger MembersInjector. It first sets
 * thirteen fields through BaseActivity_MembersInjector's static methods, then five through this
 * class's own static methods. The constructor stores eighteen Providers, one per injected value.
 * injectMembers draws one value from each Provider per call and hands it to its setter. The
 * presenter is set last, after every repository, preferences and application field has been
 * filled. The static setters at the bottom write the activity's fields directly, so those fields
 * must be visible to this package.
 */
package com.norvalia.tracknext.ui.hotspots.activity;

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

public final class HotspotTabActivity_MembersInjector implements MembersInjector<HotspotTabActivity> {
  /**
   * The first thirteen Providers feed the BaseActivity fields. TrackNextApplication is supplied
   * through two of them, applicationProvider and trackNextApplicationProvider, each used for a
   * different base setter.
   */
  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private final Provider<OdometerRepository> odometerRepositoryProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private final Provider<TrackNextApplication> applicationProvider;

  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  private final Provider<TrackNextApplication> trackNextApplicationProvider;

  /**
   * The own-prefixed Providers feed the setters in this class. They are kept apart from the base
   * Providers of the same types, so each injection calls get() on both.
   */
  private final Provider<LabelsRepository> ownLabelsRepositoryProvider;

  private final Provider<MenuAccessRepository> ownMenuAccessRepositoryProvider;

  private final Provider<UserRepository> ownUserRepositoryProvider;

  private final Provider<PreferencesManager> ownPreferencesManagerProvider;

  /**
   * Feeds mPresenter, which injectMembers sets after all other fields.
   */
  private final Provider<IHotspotTabContract.IHotspotTabPresenter> mPresenterProvider;

  /**
   * Arguments are stored by position. Several pairs share a type, such as the two
   * TrackNextApplication and the two LabelsRepository Providers, so swapping two of the same type
   * would still compile but wire the wrong Provider.
   */
  public HotspotTabActivity_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<LabelsRepository> ownLabelsRepositoryProvider,
      Provider<MenuAccessRepository> ownMenuAccessRepositoryProvider,
      Provider<UserRepository> ownUserRepositoryProvider,
      Provider<PreferencesManager> ownPreferencesManagerProvider,
      Provider<IHotspotTabContract.IHotspotTabPresenter> mPresenterProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.ownLabelsRepositoryProvider = ownLabelsRepositoryProvider;
    this.ownMenuAccessRepositoryProvider = ownMenuAccessRepositoryProvider;
    this.ownUserRepositoryProvider = ownUserRepositoryProvider;
    this.ownPreferencesManagerProvider = ownPreferencesManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HotspotTabActivity instance) {
    // Inherited fields are set first, each from its own Provider's get().
    BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    // From here the call order differs from the constructor order: trackNextApplication and
    // preferencesManager come before application and firebaseUtility. Each call still reads its
    // own named Provider, so order changes only when each get() runs.
    BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplicationProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    // The activity's own fields follow. Each is drawn from its own Provider, separate from the one
    // used for the base field of the same type.
    injectLabelsRepository(instance, ownLabelsRepositoryProvider.get());
    injectMenuAccessRepository(instance, ownMenuAccessRepositoryProvider.get());
    injectUserRepository(instance, ownUserRepositoryProvider.get());
    injectPreferencesManager(instance, ownPreferencesManagerProvider.get());
    // The presenter is typed by its interface, so any IHotspotTabContract.IHotspotTabPresenter
    // binding fits.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Each static setter assigns without a null check and can be called on its own to replace one
   * dependency.
   */
  public static void injectLabelsRepository(HotspotTabActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(HotspotTabActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectUserRepository(HotspotTabActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPreferencesManager(HotspotTabActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMPresenter(HotspotTabActivity instance,
      IHotspotTabContract.IHotspotTabPresenter mPresenter) {
    // Replaces any presenter already set on the activity.
    instance.mPresenter = mPresenter;
  }
}
