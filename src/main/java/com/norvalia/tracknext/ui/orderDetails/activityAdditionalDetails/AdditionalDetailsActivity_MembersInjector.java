/*
 * Fills the injected fields of an AdditionalDetailsActivity from twenty providers. injectMembers
 * first sets thirteen base activity fields through BaseActivity_MembersInjector. It then sets
 * seven fields through the static setters below. Each value comes from its own get() call. Several
 * types appear more than once, one copy per layer: AnalyticsUtility, UserRepository,
 * LabelsRepository, PreferencesManager and TrackNextApplication. Each copy has its own provider.
 * The static setters write the fields directly, so those fields must stay non-private and visible
 * from this package.
 */
package com.norvalia.tracknext.ui.orderDetails.activityAdditionalDetails;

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

public final class AdditionalDetailsActivity_MembersInjector implements MembersInjector<AdditionalDetailsActivity> {
  /**
   * Providers up to firebaseUtilityProvider feed the base activity's fields; those after it feed
   * the fields written by this class's own setters.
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

  /**
   * TrackNextApplication is requested through three providers: this one and applicationProvider
   * for base fields, and applicationProvider2 for the application field set below.
   */
  private final Provider<TrackNextApplication> trackNextApplicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackNextApplication> applicationProvider;

  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Second AnalyticsUtility provider, kept apart from the first; whether both yield the same
   * object depends on how the binding is scoped in the component.
   */
  private final Provider<AnalyticsUtility> analyticsUtilityProvider2;

  private final Provider<LabelsRepository> labelsRepositoryProvider2;

  private final Provider<PreferencesManager> preferencesManagerProvider2;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider2;

  /**
   * Supplies the presenter through its contract interface, so the component's binding decides
   * which implementation the activity receives.
   */
  private final Provider<IAdditionalDetailsContract.IAdditionalDetailsPresenter> mAdditionalDetailsPresenterProvider;

  private final Provider<TrackNextApplication> applicationProvider2;

  /**
   * Argument order must match the order the component passes providers in; swapping two of the
   * same type, such as the UserRepository pair, would still compile but cross the wiring.
   */
  public AdditionalDetailsActivity_MembersInjector(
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
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<IAdditionalDetailsContract.IAdditionalDetailsPresenter> mAdditionalDetailsPresenterProvider,
      Provider<TrackNextApplication> applicationProvider2) {
    // Only stores the providers; nothing is requested until injectMembers runs, so building this
    // injector creates no dependency.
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
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.mAdditionalDetailsPresenterProvider = mAdditionalDetailsPresenterProvider;
    this.applicationProvider2 = applicationProvider2;
  }

  /**
   * Calls get() on every provider each time it runs, so injecting the same activity twice may
   * replace fields with new objects unless the bindings are scoped.
   */
  @Override
  public void injectMembers(AdditionalDetailsActivity instance) {
    // Base activity fields are written first, ahead of the activity's own fields.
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
    // If AdditionalDetailsActivity declares its own analyticsUtility, this write targets that
    // field and the base one keeps the value set above; if it does not, this write replaces that
    // earlier value.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    // The presenter is stored exactly as the provider returns it; no null check happens at this
    // point.
    injectMAdditionalDetailsPresenter(instance, mAdditionalDetailsPresenterProvider.get());
    injectApplication(instance, applicationProvider2.get());
  }

  /**
   * Static so single fields can be set without a full injector; each setter is a plain assignment
   * with no checks.
   */
  public static void injectAnalyticsUtility(AdditionalDetailsActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectLabelsRepository(AdditionalDetailsActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectPreferencesManager(AdditionalDetailsActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectClientPropertyRepository(AdditionalDetailsActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectUserRepository(AdditionalDetailsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Writes the presenter field that the activity talks to through the contract interface.
   */
  public static void injectMAdditionalDetailsPresenter(AdditionalDetailsActivity instance,
      IAdditionalDetailsContract.IAdditionalDetailsPresenter mAdditionalDetailsPresenter) {
    instance.mAdditionalDetailsPresenter = mAdditionalDetailsPresenter;
  }

  /**
   * Writes instance.application as resolved from AdditionalDetailsActivity, the same name used for
   * a base field set earlier through BaseActivity_MembersInjector.
   */
  public static void injectApplication(AdditionalDetailsActivity instance,
      TrackNextApplication application) {
    instance.application = application;
  }
}
