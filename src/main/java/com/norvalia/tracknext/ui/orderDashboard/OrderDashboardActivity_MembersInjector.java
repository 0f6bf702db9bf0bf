/*
 * Copies dependencies from eighteen providers into an OrderDashboardActivity. The constructor only
 * stores the providers. Each injectMembers call asks every provider for one value and writes it
 * into the instance. It fills the BaseActivity fields first, through BaseActivity_MembersInjector,
 * and then the activity's own fields, through the static setters below. Those setters can also be
 * called alone to fill a single field. Several dependency types have two providers: one feeds a
 * BaseActivity setter and the other feeds the activity's own field.
 */
package com.norvalia.tracknext.ui.orderDashboard;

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

public final class OrderDashboardActivity_MembersInjector implements MembersInjector<OrderDashboardActivity> {
  /**
   * Feeds injectMPresenter, which runs only after every BaseActivity field has been set.
   */
  private Provider<IOrderDashboardContract.OrderDashboardPresenter> mPresenterProvider;

  /**
   * Feeds BaseActivity_MembersInjector.injectPreferencesManager; the activity's own
   * preferencesManager field comes from preferencesManagerProvider2 instead.
   */
  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Feeds the BaseActivity labels setter; labelsRepositoryProvider2 feeds the activity's own
   * labelsRepository field.
   */
  private Provider<LabelsRepository> labelsRepositoryProvider;

  /**
   * Feeds the BaseActivity menu access setter; menuAccessRepositoryProvider2 feeds the activity's
   * own field.
   */
  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * Feeds injectTrackNextApplication, while applicationProvider, of the same type, feeds
   * injectApplication; both are asked for a value on every injection.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  /**
   * Feeds the injectPreferencesManager method of this class rather than the BaseActivity one.
   */
  private Provider<PreferencesManager> preferencesManagerProvider2;

  /**
   * Feeds the BaseActivity analytics setter; this is the first value injectMembers requests.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Feeds the activity's own analyticsUtility field, which is written after all BaseActivity
   * fields.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  /**
   * Providers of the same type (two PreferencesManager, two AnalyticsUtility, two
   * LabelsRepository, two MenuAccessRepository and two TrackNextApplication) are told apart only
   * by position. Swapping two of them in a call still compiles but crosses the wiring between the
   * BaseActivity fields and the activity's own fields.
   */
  public OrderDashboardActivity_MembersInjector(
      Provider<IOrderDashboardContract.OrderDashboardPresenter> mPresenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2) {
    this.mPresenterProvider = mPresenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
  }

  @Override
  public void injectMembers(OrderDashboardActivity instance) {
    // Each get runs on every call, so a provider that builds new objects yields fresh ones for
    // each activity injected. The base fields go first, so the activity's own fields are written
    // after them.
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
    // From here on, the values go into OrderDashboardActivity's own fields, using the second
    // provider of each duplicated type.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
  }

  /**
   * Assigns the field directly without a null check, so mPresenter must be visible from this
   * package.
   */
  public static void injectMPresenter(OrderDashboardActivity instance,
      IOrderDashboardContract.OrderDashboardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct assignment as injectMPresenter, for the preferences field.
   */
  public static void injectPreferencesManager(OrderDashboardActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Same direct assignment, for the labels repository field.
   */
  public static void injectLabelsRepository(OrderDashboardActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Same direct assignment, for the menu access field.
   */
  public static void injectMenuAccessRepository(OrderDashboardActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * Same direct assignment, for the analytics field. It is used with analyticsUtilityProvider2,
   * not the provider that feeds BaseActivity.
   */
  public static void injectAnalyticsUtility(OrderDashboardActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }
}
