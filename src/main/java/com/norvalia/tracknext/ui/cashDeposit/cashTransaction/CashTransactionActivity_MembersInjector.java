/*
 * Fills CashTransactionActivity's injected members from 21 providers, in two groups. injectMembers
 * first passes thirteen values to the setters of BaseActivity_MembersInjector, then passes eight
 * values to this class's own static setters. Five types appear in both groups, each with a
 * separate provider: AnalyticsUtility, PreferencesManager, LabelsRepository,
 * FormBuilderImageRepository and UserRepository. If a name in both groups resolves to the same
 * field, the assignment from the second group runs later and is the one that remains. Every get
 * call happens again on each injection, and provider scoping decides whether instances are shared.
 */
package com.norvalia.tracknext.ui.cashDeposit.cashTransaction;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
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

public final class CashTransactionActivity_MembersInjector implements MembersInjector<CashTransactionActivity> {
  /**
   * First of the thirteen providers whose values go to BaseActivity_MembersInjector; that group
   * runs through firebaseUtilityProvider.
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
   * This provider and applicationProvider both supply TrackNextApplication; they feed two
   * different base setters, injectTrackNextApplication and injectApplication.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Providers from here on feed this class's own setters; the "activity" prefix tells them apart
   * from the base-group providers of the same type.
   */
  private Provider<AnalyticsUtility> activityAnalyticsUtilityProvider;

  private Provider<PreferencesManager> activityPreferencesManagerProvider;

  private Provider<LabelsRepository> activityLabelsRepositoryProvider;

  /**
   * Supplies the presenter interface declared inside ICashTransactionContract; the activity
   * receives it through injectICashTransactionPresenter.
   */
  private Provider<ICashTransactionContract.ICashTransactionPresenter> iCashTransactionPresenterProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<FormBuilderImageRepository> activityFormBuilderImageRepositoryProvider;

  private Provider<UserRepository> activityUserRepositoryProvider;

  /**
   * Last provider; it has no matching base-group provider.
   */
  private Provider<AWSUtility> awsUtilityProvider;

  /**
   * The arguments are matched by position only. Several share a type (for example the two
   * LabelsRepository providers), so swapping two same-typed arguments would still compile but send
   * values to the wrong group.
   */
  public CashTransactionActivity_MembersInjector(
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
      Provider<PreferencesManager> activityPreferencesManagerProvider,
      Provider<LabelsRepository> activityLabelsRepositoryProvider,
      Provider<ICashTransactionContract.ICashTransactionPresenter> iCashTransactionPresenterProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<FormBuilderImageRepository> activityFormBuilderImageRepositoryProvider,
      Provider<UserRepository> activityUserRepositoryProvider,
      Provider<AWSUtility> awsUtilityProvider) {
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
    this.activityPreferencesManagerProvider = activityPreferencesManagerProvider;
    this.activityLabelsRepositoryProvider = activityLabelsRepositoryProvider;
    this.iCashTransactionPresenterProvider = iCashTransactionPresenterProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.activityFormBuilderImageRepositoryProvider = activityFormBuilderImageRepositoryProvider;
    this.activityUserRepositoryProvider = activityUserRepositoryProvider;
    this.awsUtilityProvider = awsUtilityProvider;
  }

  @Override
  public void injectMembers(CashTransactionActivity instance) {
    // The base group is set first, one provider get per setter, in a fixed order.
    BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    // trackNextApplicationProvider and applicationProvider are queried separately even though they
    // supply the same type.
    BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplicationProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    // The activity group runs after the base group, so any field both groups write ends with this
    // group's value.
    injectAnalyticsUtility(instance, activityAnalyticsUtilityProvider.get());
    injectPreferencesManager(instance, activityPreferencesManagerProvider.get());
    injectLabelsRepository(instance, activityLabelsRepositoryProvider.get());
    // The presenter is injected like any other member; nothing here calls into it.
    injectICashTransactionPresenter(instance, iCashTransactionPresenterProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectFormBuilderImageRepository(instance, activityFormBuilderImageRepositoryProvider.get());
    injectUserRepository(instance, activityUserRepositoryProvider.get());
    injectAwsUtility(instance, awsUtilityProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so the target fields must not be private. Other
   * injectors, or generated code, can call these setters without an instance of this class.
   */
  public static void injectAnalyticsUtility(CashTransactionActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectPreferencesManager(CashTransactionActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(CashTransactionActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectICashTransactionPresenter(CashTransactionActivity instance,
      ICashTransactionContract.ICashTransactionPresenter iCashTransactionPresenter) {
    instance.iCashTransactionPresenter = iCashTransactionPresenter;
  }

  public static void injectClientPropertyRepository(CashTransactionActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectFormBuilderImageRepository(CashTransactionActivity instance,
      FormBuilderImageRepository formBuilderImageRepository) {
    instance.formBuilderImageRepository = formBuilderImageRepository;
  }

  public static void injectUserRepository(CashTransactionActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAwsUtility(CashTransactionActivity instance,
      AWSUtility awsUtility) {
    instance.awsUtility = awsUtility;
  }
}
