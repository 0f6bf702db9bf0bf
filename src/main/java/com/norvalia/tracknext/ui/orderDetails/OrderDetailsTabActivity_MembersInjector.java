/*
 * Injects OrderDetailsTabActivity in two stages. First it fills the fields inherited from
 * BaseActivity through BaseActivity_MembersInjector's static setters, then the activity's own
 * fields through the static setters declared here. Twenty-two providers arrive through the
 * constructor. Several types appear more than once, so the base-class field and the activity-level
 * field of the same kind each draw from their own provider. injectMembers calls every provider's
 * get() exactly once per injection.
 */
package com.norvalia.tracknext.ui.orderDetails;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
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

/**
 * Holds one provider per injection target rather than the values themselves, so each injectMembers
 * call asks the providers anew.
 */
public final class OrderDetailsTabActivity_MembersInjector
    implements MembersInjector<OrderDetailsTabActivity> {
  /**
   * Feeds BaseActivity's analyticsUtility in the first stage; analyticsUtilityProvider2 feeds this
   * class's injectAnalyticsUtility in the second.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  /**
   * Same pairing: userRepositoryProvider goes to
   * BaseActivity_MembersInjector.injectUserRepository, and userRepositoryProvider2 goes to this
   * class's injectUserRepository.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider2;

  /**
   * labelsRepositoryProvider serves the base-class setter, and labelsRepositoryProvider2 serves
   * the activity-level one.
   */
  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  /**
   * Typed by the details contract, so the activity's mPresenter is filled with whatever
   * IOrderDetailsContract.OrderDetailsPresenter implementation this provider returns.
   */
  private Provider<IOrderDetailsContract.OrderDetailsPresenter> mPresenterProvider;

  /**
   * menuAccessRepositoryProvider serves the base-class setter, and menuAccessRepositoryProvider2
   * serves the activity-level one.
   */
  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  /**
   * Used only in the base-class stage; this class has no offline repository setter of its own.
   */
  private Provider<OfflineRepository> offlineRepositoryProvider;

  /**
   * Three PreferencesManager providers map to three setters: this one to mPreferencesManager,
   * preferencesManagerProvider to BaseActivity's preferencesManager, and
   * preferencesManagerProvider2 to the activity-level preferencesManager.
   */
  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<PreferencesManager> preferencesManagerProvider2;

  /**
   * The four providers from here through shipmentImageMapRepositoryProvider serve only base-class
   * setters.
   */
  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * Serves only the base-class setter injectFirebaseUtility.
   */
  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Both TrackNextApplication providers serve base-class setters: this one feeds
   * injectTrackNextApplication and applicationProvider feeds injectApplication.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<TrackNextApplication> applicationProvider;

  /**
   * This provider and the next one fill fields that only the activity-level stage sets, with no
   * base-class counterpart among the calls below.
   */
  private Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Parameter order must match exactly. Because neighbouring parameters often share a type,
   * swapping two of the same type still compiles but routes a value to the wrong setter.
   */
  public OrderDetailsTabActivity_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<IOrderDetailsContract.OrderDetailsPresenter> mPresenterProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<CustomFieldsRepository> customFieldsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.mPresenterProvider = mPresenterProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.applicationProvider = applicationProvider;
    this.customFieldsRepositoryProvider = customFieldsRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  /**
   * Base-class setters run first (thirteen calls), then the activity's own setters (nine calls).
   * If an activity-level setter and a base setter end up writing one and the same field, the later
   * write wins.
   */
  @Override
  public void injectMembers(OrderDetailsTabActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    BaseActivity_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectOdometerRepository(instance, odometerRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    BaseActivity_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    // Two TrackNextApplication values go to two separate base setters; whether they are the same
    // object depends only on the providers passed in.
    BaseActivity_MembersInjector.injectTrackNextApplication(instance, trackNextApplicationProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseActivity_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    // From here on this class's setters run. instance.analyticsUtility resolves at compile time to
    // the analyticsUtility field visible from OrderDetailsTabActivity, so if that is the inherited
    // field, this write replaces the value set above.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    // The presenter is drawn once per injection, and the activity keeps whatever object this
    // provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    // mPreferencesManager and preferencesManager are distinct field names filled from distinct
    // providers.
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  /**
   * Like every setter in this class, this is a direct field write with no null check, and calling
   * it again overwrites the previous value.
   */
  public static void injectAnalyticsUtility(OrderDetailsTabActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Accepts any implementation of the contract, so a different presenter can be supplied for the
   * activity.
   */
  public static void injectMPresenter(OrderDetailsTabActivity instance,
      IOrderDetailsContract.OrderDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectLabelsRepository(OrderDetailsTabActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMenuAccessRepository(OrderDetailsTabActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectMPreferencesManager(OrderDetailsTabActivity instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectUserRepository(OrderDetailsTabActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPreferencesManager(OrderDetailsTabActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCustomFieldsRepository(OrderDetailsTabActivity instance,
      CustomFieldsRepository customFieldsRepository) {
    instance.customFieldsRepository = customFieldsRepository;
  }

  public static void injectClientPropertyRepository(OrderDetailsTabActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}
