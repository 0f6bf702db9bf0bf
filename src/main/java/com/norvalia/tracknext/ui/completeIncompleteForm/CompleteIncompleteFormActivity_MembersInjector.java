/*
 * Fills the @Inject fields of a CompleteIncompleteFormActivity from eighteen providers.
 * injectMembers first sets the thirteen fields inherited from the base activity through
 * BaseActivity_MembersInjector. It then sets the five fields declared on the activity itself
 * through the static inject methods here. Types needed at both levels, such as UserRepository,
 * LabelsRepository and PreferencesManager, come from separate providers whose names end in 2 on
 * the activity's side, so each level gets its own get call.
 */
package com.norvalia.tracknext.ui.completeIncompleteForm;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteIncompleteFormActivity_MembersInjector implements MembersInjector<CompleteIncompleteFormActivity> {
  // Providers from here through firebaseUtilityProvider feed the base activity's fields; none is
  // called until injectMembers runs.
  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private final Provider<OdometerRepository> odometerRepositoryProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  // Two distinct TrackNextApplication providers feed two different base fields, through
  // injectTrackNextApplication and injectApplication.
  private final Provider<TrackNextApplication> trackNextApplicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackNextApplication> applicationProvider;

  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  // Providers from here down feed the fields declared on CompleteIncompleteFormActivity itself.
  private final Provider<ICompleteIncompleteFormContract.CompleteIncompleteFormPresenter> mPresenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider2;

  private final Provider<FormStatusRepository> formStatusRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider2;

  private final Provider<UserRepository> userRepositoryProvider2;

  // Only stores each provider; nothing is resolved or created at construction time.
  public CompleteIncompleteFormActivity_MembersInjector(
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
      Provider<ICompleteIncompleteFormContract.CompleteIncompleteFormPresenter> mPresenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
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
    this.mPresenterProvider = mPresenterProvider;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.userRepositoryProvider2 = userRepositoryProvider2;
  }

  // Takes the same eighteen providers in the same order as the constructor. Because several types
  // repeat, a call site that swaps, for example, the two LabelsRepository providers still
  // compiles, so the position of each argument carries the meaning.
  public static MembersInjector<CompleteIncompleteFormActivity> create(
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
      Provider<ICompleteIncompleteFormContract.CompleteIncompleteFormPresenter> mPresenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<UserRepository> userRepositoryProvider2) {
    return new CompleteIncompleteFormActivity_MembersInjector(analyticsUtilityProvider, userRepositoryProvider, labelsRepositoryProvider, offlineRepositoryProvider, formBuilderImageRepositoryProvider, locationTrackingRepositoryProvider, odometerRepositoryProvider, menuAccessRepositoryProvider, shipmentImageMapRepositoryProvider, trackNextApplicationProvider, preferencesManagerProvider, applicationProvider, firebaseUtilityProvider, mPresenterProvider, preferencesManagerProvider2, formStatusRepositoryProvider, labelsRepositoryProvider2, userRepositoryProvider2);
  }

  @Override
  public void injectMembers(CompleteIncompleteFormActivity instance) {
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
    injectMPresenter(instance, mPresenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
  }

  // A plain field assignment, which compiles only while the mPresenter field stays accessible from
  // this package.
  public static void injectMPresenter(CompleteIncompleteFormActivity instance,
      ICompleteIncompleteFormContract.CompleteIncompleteFormPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectPreferencesManager(CompleteIncompleteFormActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectFormStatusRepository(CompleteIncompleteFormActivity instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  public static void injectLabelsRepository(CompleteIncompleteFormActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(CompleteIncompleteFormActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
