/*
 * Fills a ProfileActivity's injected fields from a set of Dagger providers in two layers. The
 * fields it gets through BaseActivity are set first, using BaseActivity_MembersInjector's static
 * helpers. The fields ProfileActivity declares itself are set next, using the static helpers at
 * the bottom of this class. Each provider is asked once per injectMembers call, and its result is
 * written straight into a field. The application, preferences manager, labels and user repository
 * types each appear twice, once for a base-class helper and once for this class's helper, and each
 * use has its own provider.
 */
package com.norvalia.tracknext.ui.profile;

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
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * Supplies the base-class helper injectTrackNextApplication, while applicationProvider below, of
   * the same type, supplies the base-class helper injectApplication.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<IProfileContract.ProfilePresenter> mPresenterProvider;

  /**
   * Providers ending in 2 supply this class's own helpers rather than the
   * BaseActivity_MembersInjector ones, so the same type can come from a different provider for
   * each layer.
   */
  private Provider<TrackNextApplication> applicationProvider2;

  private Provider<PreferencesManager> preferencesManagerProvider2;

  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<UserRepository> userRepositoryProvider2;

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Every provider's get runs in the order written here, analytics first, so any provider that
    // builds its object on demand does so in this sequence.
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
    // ProfileActivity's own fields are set only after every base-class helper has run.
    injectMPresenter(instance, mPresenterProvider.get());
    injectApplication(instance, applicationProvider2.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
  }

  /**
   * Each static helper below is a single assignment with no null check, so passing null leaves
   * that field null. A component or factory can call one helper on its own to set one field
   * without running injectMembers.
   */
  public static void injectMPresenter(ProfileActivity instance,
      IProfileContract.ProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectApplication(ProfileActivity instance,
      TrackNextApplication application) {
    instance.application = application;
  }

  public static void injectPreferencesManager(ProfileActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectClientPropertyRepository(ProfileActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectLabelsRepository(ProfileActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(ProfileActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
