/*
 * Fills the injectable fields of a CreateOrderActivity from Dagger providers, implementing
 * MembersInjector. The constructor stores twenty providers, one per field to fill. injectMembers
 * then reads each provider once and writes the results in two steps. It first fills the fields
 * declared by BaseActivity through BaseActivity_MembersInjector's static setters, then the
 * activity's own fields through the static setters declared here. Those setters are public static,
 * so other injection code can set one field without building this object. Several types appear
 * twice, once for the base class and once for the activity, and each use has its own provider.
 */
package com.norvalia.tracknext.ui.addOrder.mile;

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

public final class CreateOrderActivity_MembersInjector implements MembersInjector<CreateOrderActivity> {
  /**
   * Provider for the base-class TrackNextApplication field; although it is first in the
   * constructor, injectMembers reads it tenth, after the shipment image map repository.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Second TrackNextApplication provider for the base class, passed to injectApplication rather
   * than injectTrackNextApplication; it is distinct from trackNextApplicationProvider, so the two
   * fields are filled by separate get calls.
   */
  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * The providers ending in 2, plus mCreateOrderPresenterProvider and mPreferencesManagerProvider,
   * serve the activity's own fields; this one feeds CreateOrderActivity.analyticsUtility, separate
   * from the base-class analyticsUtilityProvider.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  /**
   * Supplies the activity's presenter, typed by the contract interface so the activity depends on
   * ICreateOrderPresenter rather than on CreateOrderPresenter.
   */
  private Provider<ICreateOrderContract.ICreateOrderPresenter> mCreateOrderPresenterProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  /**
   * Provider for the activity's own mPreferencesManager field, separate from
   * preferencesManagerProvider, which fills the base-class preferencesManager.
   */
  private Provider<PreferencesManager> mPreferencesManagerProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  private Provider<UserRepository> userRepositoryProvider2;

  private Provider<TrackNextApplication> applicationProvider2;

  /**
   * Keeps every provider without calling it, so no dependency is created until injectMembers runs.
   * Arguments are positional and several share a type: swapping two of the same type, such as the
   * two LabelsRepository providers, still compiles but fills the wrong fields.
   */
  public CreateOrderActivity_MembersInjector(
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<ICreateOrderContract.ICreateOrderPresenter> mCreateOrderPresenterProvider,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<PreferencesManager> mPreferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<TrackNextApplication> applicationProvider2) {
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
    this.mCreateOrderPresenterProvider = mCreateOrderPresenterProvider;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.mPreferencesManagerProvider = mPreferencesManagerProvider;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.applicationProvider2 = applicationProvider2;
  }

  @Override
  public void injectMembers(CreateOrderActivity instance) {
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
    // From here on the values come from the second set of providers and are written through this
    // class's setters, which assign the fields through a CreateOrderActivity-typed reference.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectMCreateOrderPresenter(instance, mCreateOrderPresenterProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectMPreferencesManager(instance, mPreferencesManagerProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectApplication(instance, applicationProvider2.get());
  }

  /**
   * Sets the activity's analyticsUtility directly; because this class assigns the field from
   * outside, the field cannot be private.
   */
  public static void injectAnalyticsUtility(CreateOrderActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Assigns the presenter; after injectMembers it holds whatever mCreateOrderPresenterProvider
   * returned, with no null check.
   */
  public static void injectMCreateOrderPresenter(CreateOrderActivity instance,
      ICreateOrderContract.ICreateOrderPresenter mCreateOrderPresenter) {
    instance.mCreateOrderPresenter = mCreateOrderPresenter;
  }

  public static void injectLabelsRepository(CreateOrderActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectMPreferencesManager(CreateOrderActivity instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void injectMenuAccessRepository(CreateOrderActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectUserRepository(CreateOrderActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Sets the activity's application field; the base-class counterpart is filled earlier by
   * BaseActivity_MembersInjector.injectApplication from applicationProvider.
   */
  public static void injectApplication(CreateOrderActivity instance,
      TrackNextApplication application) {
    instance.application = application;
  }
}
