/*
 * Fills an OrderTransferActivity's injected fields from eighteen providers in one pass. The first
 * thirteen values go through the base activity's injector, and the last five are written straight
 * into fields reached through the OrderTransferActivity type. Several types appear twice, once for
 * the base layer and once for the activity, so a new field needs both a provider and a matching
 * step. injectMembers calls get on every provider each time it runs, so whether paired values are
 * one object depends on how each provider is bound.
 */
package com.norvalia.tracknext.ui.relay.activityOrderTransfer;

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

public final class OrderTransferActivity_MembersInjector implements MembersInjector<OrderTransferActivity> {
  /**
   * The first thirteen providers feed fields set through BaseActivity_MembersInjector, in the same
   * order as the steps in injectMembers.
   */
  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private final Provider<OdometerRepository> odometerRepositoryProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private final Provider<TrackNextApplication> trackNextApplicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * A second TrackNextApplication provider, which feeds the base layer's application field
   * separately from trackNextApplicationProvider.
   */
  private final Provider<TrackNextApplication> applicationProvider;

  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * From here on, providers feed the activity's own fields; the suffix 2 only separates a second
   * provider of a type already used for the base layer.
   */
  private final Provider<AnalyticsUtility> analyticsUtilityProvider2;

  /**
   * Supplies the presenter stored in the activity's mOrderTransferPresenter field.
   */
  private final Provider<IOrderTransferContract.IOrderTransferPresenter> mOrderTransferPresenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider2;

  private final Provider<LabelsRepository> labelsRepositoryProvider2;

  private final Provider<UserRepository> userRepositoryProvider2;

  /**
   * Stores the eighteen providers without calling any of them, so no dependency is built until
   * injectMembers runs.
   */
  public OrderTransferActivity_MembersInjector(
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
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<IOrderTransferContract.IOrderTransferPresenter> mOrderTransferPresenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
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
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
    this.mOrderTransferPresenterProvider = mOrderTransferPresenterProvider;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.userRepositoryProvider2 = userRepositoryProvider2;
  }

  @Override
  public void injectMembers(OrderTransferActivity instance) {
    // Base-layer steps come first; if a name set below resolves to an inherited field, the later
    // assignment replaces the value set here.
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
    // These five steps use the static helpers below, which assign fields directly, so each target
    // field must be visible from this package.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectMOrderTransferPresenter(instance, mOrderTransferPresenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
  }

  /**
   * Assigns the analyticsUtility field as seen through the OrderTransferActivity type: the
   * activity's own field if it declares one, otherwise the inherited one. The other four helpers
   * resolve their names the same way.
   */
  public static void injectAnalyticsUtility(OrderTransferActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Sets the presenter reference; a null from its provider is stored as it is, since no check is
   * made here.
   */
  public static void injectMOrderTransferPresenter(OrderTransferActivity instance,
      IOrderTransferContract.IOrderTransferPresenter mOrderTransferPresenter) {
    instance.mOrderTransferPresenter = mOrderTransferPresenter;
  }

  /**
   * Public and static, so other code can set this one field without running the full injection.
   */
  public static void injectPreferencesManager(OrderTransferActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLabelsRepository(OrderTransferActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * The last step of injectMembers, so once it returns, every field has been assigned.
   */
  public static void injectUserRepository(OrderTransferActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
