/*
 * Fills the injected fields of a MessagesActivity, using one Provider per field. injectMembers
 * first calls BaseActivity_MembersInjector for the thirteen members inherited from the base
 * activity. It then calls the four static helpers below for the fields MessagesActivity declares
 * itself, so those are set last. Each injectMembers call invokes get() once on each of the
 * seventeen providers. Whether two activities share an instance therefore depends on each
 * provider's scope.
 */
package com.norvalia.tracknext.ui.messages;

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
import com.norvalia.tracknext.ui.messages.IMessagesContract.IMessagesPresenter;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  // Providers for the base-activity members, listed in the same order as their injection calls in
  // injectMembers.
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

  // A second TrackNextApplication provider; it feeds injectApplication, while
  // trackNextApplicationProvider feeds injectTrackNextApplication.
  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  // Providers with the Field suffix serve the fields declared in MessagesActivity. Their types
  // repeat base-member types, so LabelsRepository, PreferencesManager and MenuAccessRepository
  // each have two providers here.
  private Provider<LabelsRepository> labelsRepositoryFieldProvider;

  private Provider<PreferencesManager> preferencesManagerFieldProvider;

  private Provider<IMessagesPresenter> mPresenterProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryFieldProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs. The arguments are
  // positional, so swapping two providers of the same type, such as the two LabelsRepository ones,
  // still compiles but feeds the wrong field.
  public MessagesActivity_MembersInjector(Provider<AnalyticsUtility> analyticsUtilityProvider,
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
      Provider<LabelsRepository> labelsRepositoryFieldProvider,
      Provider<PreferencesManager> preferencesManagerFieldProvider,
      Provider<IMessagesPresenter> mPresenterProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryFieldProvider) {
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
    this.labelsRepositoryFieldProvider = labelsRepositoryFieldProvider;
    this.preferencesManagerFieldProvider = preferencesManagerFieldProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.menuAccessRepositoryFieldProvider = menuAccessRepositoryFieldProvider;
  }

  // Base members are set first, then the MessagesActivity fields. A provider's result is stored as
  // returned, with no null check at this level.
  @Override
  public void injectMembers(MessagesActivity instance) {
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplicationProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
    com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    // These four write the public fields declared on MessagesActivity directly. Dagger cannot
    // assign private fields, so those fields must not be made private.
    injectLabelsRepository(instance, labelsRepositoryFieldProvider.get());
    injectPreferencesManager(instance, preferencesManagerFieldProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryFieldProvider.get());
  }

  // Static, so it can be called with any instance without constructing the injector. The
  // labelsRepository set here is the one MessagesActivity uses for the search hint and the menu
  // item title.
  public static void injectLabelsRepository(MessagesActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectPreferencesManager(MessagesActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  // A plain assignment of the presenter, like the other helpers.
  public static void injectMPresenter(MessagesActivity instance, IMessagesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  // Targets MessagesActivity.menuAccessRepository, which onNotificationChanged checks for
  // ALLOWCHAT, ALLOWORDERCOMMENTS and CUSTOMER_CHAT access.
  public static void injectMenuAccessRepository(MessagesActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }
}
