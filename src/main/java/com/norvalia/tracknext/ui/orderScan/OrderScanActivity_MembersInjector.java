/*
 * Fills an OrderScanActivity's injected fields from a set of Providers. injectMembers first hands
 * thirteen values to BaseActivity_MembersInjector for the base activity's fields. It then assigns
 * the remaining seven fields through the static setters below. Each Provider's get() is called
 * once per injectMembers call. The setters can also be called alone to assign one field without
 * going through injectMembers.
 */
package com.norvalia.tracknext.ui.orderScan;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.scannedOrderRepository.ScannedOrderRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderScanActivity_MembersInjector implements MembersInjector<OrderScanActivity> {
  /**
   * The first thirteen Providers feed the base activity's setters, in the same order injectMembers
   * calls them.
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
   * Both this and applicationProvider yield a TrackNextApplication, but they feed two separate
   * base setters, injectTrackNextApplication and injectApplication.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Names ending in 2 repeat a type already used above; these feed this class's own setters rather
   * than the base ones, e.g. analyticsUtilityProvider2 goes to instance.analyticsUtility via
   * injectAnalyticsUtility.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<UserRepository> userRepositoryProvider2;

  private Provider<ScannedOrderRepository> scannedOrderRepositoryProvider;

  /**
   * Separate from preferencesManagerProvider: this one fills the mPreferencesManager field through
   * injectMPreferencesManager, not the base setter.
   */
  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<IOrderScanContract.IOrderScanPresenter> mOrderScanPresenterProvider;

  /**
   * Base-class fields are written before the activity's own ones. Each line calls get() on its own
   * Provider, so two Providers of one type may return one shared instance or two distinct ones,
   * depending on how each is bound.
   */
  @Override
  public void injectMembers(OrderScanActivity instance) {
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
    // From here on values are assigned through this class's static setters directly on the
    // OrderScanActivity reference instead of through BaseActivity_MembersInjector.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectScannedOrderRepository(instance, scannedOrderRepositoryProvider.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    // The presenter is bound through the contract interface, so the activity depends only on
    // IOrderScanContract.IOrderScanPresenter.
    injectMOrderScanPresenter(instance, mOrderScanPresenterProvider.get());
  }

  /**
   * These setters write straight into the activity's fields, so those fields must stay visible to
   * this class (not private); each does a plain assignment with no null check.
   */
  public static void injectAnalyticsUtility(OrderScanActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectMenuAccessRepository(OrderScanActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectLabelsRepository(OrderScanActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectUserRepository(OrderScanActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectScannedOrderRepository(OrderScanActivity instance,
      ScannedOrderRepository scannedOrderRepository) {
    instance.scannedOrderRepository = scannedOrderRepository;
  }

  public static void injectMPreferencesManager(OrderScanActivity instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectMOrderScanPresenter(OrderScanActivity instance,
      IOrderScanContract.IOrderScanPresenter mOrderScanPresenter) {
    instance.mOrderScanPresenter = mOrderScanPresenter;
  }
}
