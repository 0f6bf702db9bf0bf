/*
 * Fills a TripsActivity's fields in two stages. First come the thirteen fields it gets through
 * BaseActivity_MembersInjector, then the eight fields set by the static methods here. Each of the
 * twenty-one constructor arguments is kept in its own Provider field and read exactly once per
 * injectMembers call. LabelsRepository, MenuAccessRepository, UserRepository, AnalyticsUtility,
 * PreferencesManager and TrackNextApplication each come from two separate providers. Whether the
 * two resulting instances are the same object depends on the bindings behind those providers, not
 * on this code.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripsActivity_MembersInjector implements MembersInjector<TripsActivity> {
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Feeds the BaseActivity stage. labelsRepositoryProvider2 feeds TripsActivity's own
   * labelsRepository.
   */
  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  /**
   * Feeds TripsActivity's own menuAccessRepository. menuAccessRepositoryProvider feeds the
   * BaseActivity stage.
   */
  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  private Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  /**
   * Used only in the second stage. No BaseActivity setter receives a ClientPropertyRepository
   * here.
   */
  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * Both this and applicationProvider yield TrackNextApplication. This one goes to
   * injectTrackNextApplication and applicationProvider goes to injectApplication, both in the
   * BaseActivity stage.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Second UserRepository source. It sets TripsActivity's userRepository, while
   * userRepositoryProvider goes to the BaseActivity stage.
   */
  private Provider<UserRepository> userRepositoryProvider2;

  /**
   * Second AnalyticsUtility source, read after the BaseActivity stage has already used
   * analyticsUtilityProvider.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  private Provider<ITripContract.ITripPresenter> mTripsPresenterProvider;

  /**
   * Sets TripsActivity's mPreferenceManager. It is kept apart from preferencesManagerProvider,
   * which feeds the BaseActivity stage.
   */
  private Provider<PreferencesManager> mPreferenceManagerProvider;

  /**
   * Arguments are bound purely by position. Swapping two providers of the same type, such as
   * labelsRepositoryProvider and labelsRepositoryProvider2, still compiles but sends each instance
   * to the other field.
   */
  public TripsActivity_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<ITripContract.ITripPresenter> mTripsPresenterProvider,
      Provider<PreferencesManager> mPreferenceManagerProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
    this.mTripsPresenterProvider = mTripsPresenterProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  /**
   * The BaseActivity stage runs first. So if both stages write the same field, for example
   * instance.analyticsUtility, the second-stage value is the one that stays. A provider that
   * throws stops the run and leaves every later field unset.
   */
  @Override
  public void injectMembers(TripsActivity instance) {
    // Start of the BaseActivity stage. Each call goes through BaseActivity_MembersInjector's
    // setter rather than a setter in this class.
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
    // Start of the TripsActivity stage. Every value here comes from a provider that is not used in
    // the first stage.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    // No setter here calls into the presenter, so its position in the sequence has no effect on
    // the other fields.
    injectMTripsPresenter(instance, mTripsPresenterProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    injectMetricConversionRepository(instance, metricConversionRepositoryProvider.get());
    // Last assignment, so mPreferenceManager is set only if every earlier provider succeeded.
    injectMPreferenceManager(instance, mPreferenceManagerProvider.get());
  }

  /**
   * Like every setter below, a plain assignment with no null check. It can be called directly to
   * set one field without a full injection.
   */
  public static void injectAnalyticsUtility(TripsActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectMTripsPresenter(TripsActivity instance,
      ITripContract.ITripPresenter mTripsPresenter) {
    instance.mTripsPresenter = mTripsPresenter;
  }

  public static void injectUserRepository(TripsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientPropertyRepository(TripsActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectLabelsRepository(TripsActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(TripsActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectMetricConversionRepository(TripsActivity instance,
      MetricConversionRepository metricConversionRepository) {
    instance.metricConversionRepository = metricConversionRepository;
  }

  public static void injectMPreferenceManager(TripsActivity instance,
      PreferencesManager mPreferenceManager) {
    instance.mPreferenceManager = mPreferenceManager;
  }
}
