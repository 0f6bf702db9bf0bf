/*
 * Fills the dependency fields of a TripFormActivity through Dagger's MembersInjector interface.
 * The constructor stores eighteen providers. injectMembers calls get() on each one and writes the
 * result into the activity: first thirteen values through BaseActivity_MembersInjector for the
 * fields of the base class, then five through this class's own static setters for fields of
 * TripFormActivity. The static setters can also be called on their own to set a single field.
 * Nothing is held between calls, so each injectMembers call asks every provider again.
 */
package com.norvalia.tracknext.ui.tripCustomForm;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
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

public final class TripFormActivity_MembersInjector implements MembersInjector<TripFormActivity> {
  /**
   * Providers are stored here, not resolved; whether two injections share an object depends on
   * each provider's own scoping.
   */
  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Same type as applicationProvider, but it feeds the base-class setter
   * injectTrackNextApplication, while applicationProvider feeds injectApplication.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  /**
   * The only source of the activity's mPresenter field; it has no base-class counterpart.
   */
  private Provider<ITripFormContract.TripFormPresenter> mPresenterProvider;

  /**
   * The numbered providers share types with earlier ones but feed this class's setters, while the
   * unnumbered ones feed the BaseActivity setters. If the providers hand out new objects, the two
   * sets of fields can hold different instances.
   */
  private Provider<PreferencesManager> preferencesManagerProvider2;

  private Provider<UserRepository> userRepositoryProvider2;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  /**
   * Several parameters share a type (two each of TrackNextApplication, PreferencesManager,
   * UserRepository and LabelsRepository). Swapping two of them still compiles but sends the values
   * to the wrong fields, because only position tells them apart.
   */
  public TripFormActivity_MembersInjector(
      Provider<TrackNextApplication> applicationProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<ITripFormContract.TripFormPresenter> mPresenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<LabelsRepository> labelsRepositoryProvider2) {
    this.applicationProvider = applicationProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
  }

  @Override
  public void injectMembers(TripFormActivity instance) {
    // Each get() runs here, at injection time; if one throws, the exception leaves injectMembers
    // with the fields before it set and those after it untouched.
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
    // From here on the fields of TripFormActivity itself are filled, after every base-class field,
    // from the numbered providers plus the presenter and form status providers.
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    // The form status repository reaches only the activity's own field; no base-class setter
    // receives it.
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
  }

  /**
   * The static setters assign directly with no check, so a null argument simply leaves the field
   * null.
   */
  public static void injectPreferencesManager(TripFormActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Called after the preferences manager is set and before the user and labels repositories are
   * set.
   */
  public static void injectMPresenter(TripFormActivity instance,
      ITripFormContract.TripFormPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectUserRepository(TripFormActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLabelsRepository(TripFormActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectFormStatusRepository(TripFormActivity instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }
}
