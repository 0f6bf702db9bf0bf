/*
 * Fills a TransactionDetailsActivity's injectable fields from nineteen providers stored at
 * construction. injectMembers passes thirteen values to BaseActivity_MembersInjector for the base
 * class's fields, then uses this class's own static setters for six fields it assigns directly on
 * the activity. Each provider's get is called once per injectMembers call, in the listed order. A
 * provider that throws stops injection, and the fields set before it keep their values. The static
 * setters can also be called alone to set a single field.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails;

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

public final class TransactionDetailsActivity_MembersInjector implements MembersInjector<TransactionDetailsActivity> {
  /**
   * This feeds the base class setter. A separate activityAnalyticsUtilityProvider feeds the
   * activity's own analyticsUtility assignment, so the two values can come from different
   * bindings.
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
   * This is a second TrackNextApplication provider, used for the base injectApplication setter,
   * while trackNextApplicationProvider feeds injectTrackNextApplication.
   */
  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * From here on the providers feed the activity's own fields, which are set after the base ones.
   * Four of them repeat a base provider's type: AnalyticsUtility, LabelsRepository,
   * PreferencesManager and UserRepository.
   */
  private Provider<AnalyticsUtility> activityAnalyticsUtilityProvider;

  private Provider<LabelsRepository> activityLabelsRepositoryProvider;

  private Provider<PreferencesManager> activityPreferencesManagerProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<UserRepository> activityUserRepositoryProvider;

  /**
   * The activity only sees the contract interface. Which presenter implementation it gets depends
   * on the binding behind this provider.
   */
  private Provider<ITransactionDetailsContract.ITransactionDetailsPresenter> mPresenterProvider;

  /**
   * Several parameters share a type, such as the two UserRepository and two TrackNextApplication
   * providers. Swapping them in a call still compiles but sends each value to the wrong field, so
   * callers must keep this exact order.
   */
  public TransactionDetailsActivity_MembersInjector(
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
      Provider<AnalyticsUtility> activityAnalyticsUtilityProvider,
      Provider<LabelsRepository> activityLabelsRepositoryProvider,
      Provider<PreferencesManager> activityPreferencesManagerProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<UserRepository> activityUserRepositoryProvider,
      Provider<ITransactionDetailsContract.ITransactionDetailsPresenter> mPresenterProvider) {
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
    this.activityAnalyticsUtilityProvider = activityAnalyticsUtilityProvider;
    this.activityLabelsRepositoryProvider = activityLabelsRepositoryProvider;
    this.activityPreferencesManagerProvider = activityPreferencesManagerProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.activityUserRepositoryProvider = activityUserRepositoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TransactionDetailsActivity instance) {
    // The base-class fields are written first through BaseActivity_MembersInjector, because the
    // activity inherits them from BaseActivity.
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
    // These writes come after the base fields. Through the name analyticsUtility and the others
    // below, the activity's code sees these values, whether the name refers to its own field or to
    // the inherited one.
    injectAnalyticsUtility(instance, activityAnalyticsUtilityProvider.get());
    injectLabelsRepository(instance, activityLabelsRepositoryProvider.get());
    injectPreferencesManager(instance, activityPreferencesManagerProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectUserRepository(instance, activityUserRepositoryProvider.get());
    // The presenter is fetched and stored last, after every other field on the activity has been
    // set.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * These static setters assign the fields directly. The activity's fields must therefore stay
   * non-private and in this package, or these setters stop compiling.
   */
  public static void injectAnalyticsUtility(TransactionDetailsActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectLabelsRepository(TransactionDetailsActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectPreferencesManager(TransactionDetailsActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectClientPropertyRepository(TransactionDetailsActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectUserRepository(TransactionDetailsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * There is no null check, so a null from mPresenterProvider is stored as is.
   */
  public static void injectMPresenter(TransactionDetailsActivity instance,
      ITransactionDetailsContract.ITransactionDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
