/*
 * Fills every injected field of an AccountExpiryActivity from providers handed in at construction.
 * injectMembers first sets the thirteen fields handled by BaseActivity's injector, then the four
 * the activity declares itself, calling get() on one provider per field. The static inject methods
 * are plain public-field assignments that injectMembers uses for the activity's own fields.
 * Providers are stored as given and not read until injectMembers runs.
 */
package com.norvalia.tracknext.ui.accountExpiry;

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

/**
 * Implements Dagger's MembersInjector so the component can inject an existing activity instance
 * rather than construct one.
 */
public final class AccountExpiryActivity_MembersInjector implements MembersInjector<AccountExpiryActivity> {
  /**
   * The first thirteen providers feed fields set through BaseActivity's injector; each is named
   * after the base setter it is passed to.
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
   * There are two TrackNextApplication providers because the base injector sets two separate
   * fields, trackNextApplication and application, and each gets its own get() call.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<UserRepository> userRepositoryProvider2;

  /**
   * Parameters are matched by position, so swapping two of the same type, such as the two
   * AnalyticsUtility providers, compiles but sends each value to the other field. No provider is
   * null-checked, so a null one fails only when injectMembers calls it.
   */
  public AccountExpiryActivity_MembersInjector(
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
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<UserRepository> userRepositoryProvider2) {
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
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.userRepositoryProvider2 = userRepositoryProvider2;
  }

  /**
   * Base-class fields are set before the activity's own, so a failing base provider leaves the
   * activity's fields unset. Each field triggers a separate get(), so whether two fields hold the
   * same object depends on how the bindings are scoped.
   */
  @Override
  public void injectMembers(AccountExpiryActivity instance) {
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
    // Set through this class's static setters because these fields belong to AccountExpiryActivity
    // rather than to BaseActivity.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
  }

  /**
   * Direct assignment to the public field; the value is stored as given, null included, with no
   * other effect.
   */
  public static void injectAnalyticsUtility(AccountExpiryActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Sets mPreferencesManager, which onCreate and onBackPressed use for the
   * FROM_TRANSPARENT_AC_TO_LOGIN flag.
   */
  public static void injectMPreferencesManager(AccountExpiryActivity instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  /**
   * Sets the repository that AccountExpiryActivity passes to CommonUtility.getLabel for each
   * visible label.
   */
  public static void injectLabelsRepository(AccountExpiryActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Sets the repository that initiateCall checks for a logged-in user before tracking its
   * analytics event.
   */
  public static void injectUserRepository(AccountExpiryActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
