/*
 * Fills every injected field of an OdometerHistoryActivity. It holds one provider per value, and
 * injectMembers pulls each value and stores it. The first thirteen values go through
 * BaseActivity_MembersInjector to the base class, and the last seven go through the static methods
 * here into the activity's own fields. PreferencesManager, LabelsRepository and UserRepository
 * each appear twice, once for each level, and each copy is fetched from its own provider.
 */
package com.norvalia.tracknext.ui.odometerHistory;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.odometerHistoryRepository.OdometerHistoryRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OdometerHistoryActivity_MembersInjector implements MembersInjector<OdometerHistoryActivity> {
  /**
   * Providers appear in the same order as the constructor parameters and the calls in
   * injectMembers; the first thirteen serve base-class setters.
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
   * Two TrackNextApplication providers feed two different base-class setters,
   * injectTrackNextApplication and injectApplication.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  private Provider<IOdometerContract.IOdometerPresenter> odometerPresenterProvider;

  private Provider<PreferencesManager> preferencesManagerProvider2;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private Provider<OdometerHistoryRepository> odometerHistoryRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider2;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so building the
   * injector creates no dependencies.
   */
  public OdometerHistoryActivity_MembersInjector(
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
      Provider<IOdometerContract.IOdometerPresenter> odometerPresenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<OdometerHistoryRepository> odometerHistoryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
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
    this.odometerPresenterProvider = odometerPresenterProvider;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.odometerHistoryRepositoryProvider = odometerHistoryRepositoryProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  @Override
  public void injectMembers(OdometerHistoryActivity instance) {
    // Base-class values are set before the activity's own values. get is called once per field, so
    // whether two providers of one type return the same object depends on how that type is bound.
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
    // These seven calls write the activity fields directly from this package, so those fields must
    // not be private.
    injectOdometerPresenter(instance, odometerPresenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectMetricConversionRepository(instance, metricConversionRepositoryProvider.get());
    injectOdometerHistoryRepository(instance, odometerHistoryRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  /**
   * The annotation names the field this method sets. The static method can also be called on its
   * own to set just that one field.
   */
  @InjectedFieldSignature("com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity.odometerPresenter")
  public static void injectOdometerPresenter(OdometerHistoryActivity instance,
      IOdometerContract.IOdometerPresenter odometerPresenter) {
    instance.odometerPresenter = odometerPresenter;
  }

  /**
   * Sets the activity's own preferencesManager, apart from the value passed earlier to
   * BaseActivity_MembersInjector.injectPreferencesManager.
   */
  @InjectedFieldSignature("com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity.preferencesManager")
  public static void injectPreferencesManager(OdometerHistoryActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Sets the activity's labelsRepository, which the activity uses for its label lookups and hands
   * to the adapter. It is separate from the base-class value set earlier.
   */
  @InjectedFieldSignature("com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity.labelsRepository")
  public static void injectLabelsRepository(OdometerHistoryActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * The activity passes this repository to OdometerHistoryAdapter when it builds the adapter in
   * initData.
   */
  @InjectedFieldSignature("com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity.metricConversionRepository")
  public static void injectMetricConversionRepository(OdometerHistoryActivity instance,
      MetricConversionRepository metricConversionRepository) {
    instance.metricConversionRepository = metricConversionRepository;
  }

  /**
   * updateAddress uses this repository to store each geocoded address by odometer id, even when
   * the matching row is no longer shown.
   */
  @InjectedFieldSignature("com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity.odometerHistoryRepository")
  public static void injectOdometerHistoryRepository(OdometerHistoryActivity instance,
      OdometerHistoryRepository odometerHistoryRepository) {
    instance.odometerHistoryRepository = odometerHistoryRepository;
  }

  /**
   * Sets the activity's own userRepository, apart from the value passed earlier to
   * BaseActivity_MembersInjector.injectUserRepository.
   */
  @InjectedFieldSignature("com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity.userRepository")
  public static void injectUserRepository(OdometerHistoryActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Also passed to OdometerHistoryAdapter in initData, along with the labels and metric conversion
   * repositories.
   */
  @InjectedFieldSignature("com.norvalia.tracknext.ui.odometerHistory.OdometerHistoryActivity.clientPropertyRepository")
  public static void injectClientPropertyRepository(OdometerHistoryActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}
