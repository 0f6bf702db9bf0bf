/*
 * Fills the dependency fields of an IncompleteOrderActivity that already exists, following
 * Dagger's MembersInjector contract. The constructor only stores twenty-two providers. No value is
 * fetched until injectMembers runs, and it calls get() on each provider once per injection.
 * Thirteen values reach fields through BaseActivity_MembersInjector, and the other nine go through
 * this class's own static setters, which write fields of IncompleteOrderActivity directly. Several
 * types appear twice, once for a base-class setter and once for an activity setter, so the two
 * sets of providers stay separate and each feeds only its own setter.
 */
package com.norvalia.tracknext.ui.incompleteOrders;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncompleteOrderActivity_MembersInjector implements MembersInjector<IncompleteOrderActivity> {
  /**
   * Fields from here through firebaseUtilityProvider are read only by the
   * BaseActivity_MembersInjector calls at the start of injectMembers.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  /**
   * Both this provider and applicationProvider supply a TrackNextApplication. This one feeds
   * injectTrackNextApplication and the other feeds injectApplication, so each of those fields gets
   * the value of its own provider.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<TrackNextApplication> applicationProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Fields from here to the end are read only by this class's static setters. Those whose names
   * end in 2 share a type with a field above but feed a different setter.
   */
  private Provider<IIncompleteOrderContract.IncompleteOrderPresenter> mPresenterProvider;

  private Provider<IIncompleteOrderContract.IncompleteOrderView> mViewProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider2;

  private Provider<LabelsRepository> labelsRepositoryProvider2;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  private Provider<PreferencesManager> preferencesManagerProvider2;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider2;

  /**
   * Arguments are matched by position, and six types occur twice: AnalyticsUtility,
   * UserRepository, LabelsRepository, MenuAccessRepository, PreferencesManager and
   * TrackNextApplication. The compiler will not catch two same-typed providers passed in each
   * other's slots, and a swap would quietly route values to the wrong setters.
   */
  public IncompleteOrderActivity_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<IIncompleteOrderContract.IncompleteOrderPresenter> mPresenterProvider,
      Provider<IIncompleteOrderContract.IncompleteOrderView> mViewProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<PreferencesManager> preferencesManagerProvider2,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider2) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mViewProvider = mViewProvider;
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
  }

  /**
   * Runs all base-class setters first and the activity's own setters after. The call order differs
   * from the constructor's argument order; for example, formBuilderImageRepository is set before
   * locationTrackingRepository here. If a provider's get() throws, fields set earlier keep their
   * new values and later ones are not touched. Calling this again on the same instance asks every
   * provider again and overwrites each field.
   */
  @Override
  public void injectMembers(IncompleteOrderActivity instance) {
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
    // From this line on, values go into fields written by this class's static setters rather than
    // through BaseActivity_MembersInjector.
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMView(instance, mViewProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    // FormStatusRepository and ShipmentLocationRepository have no counterpart among the base-class
    // providers, so these two setters are the only ones their types reach.
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
  }

  /**
   * Each static setter is a single assignment with no null check, so a null argument leaves the
   * field null. The setters write the activity's fields directly, so those fields must stay
   * reachable from this package. Each setter can also be called on its own to set one field
   * without building the injector.
   */
  public static void injectAnalyticsUtility(IncompleteOrderActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Called from injectMembers with mPresenterProvider's value, after the second analytics value
   * and before mView.
   */
  public static void injectMPresenter(IncompleteOrderActivity instance,
      IIncompleteOrderContract.IncompleteOrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Receives whatever mViewProvider returns; the activity does not supply this value itself.
   */
  public static void injectMView(IncompleteOrderActivity instance,
      IIncompleteOrderContract.IncompleteOrderView mView) {
    instance.mView = mView;
  }

  /**
   * Takes the value from preferencesManagerProvider2, not from the preferencesManagerProvider used
   * for the base-class setter.
   */
  public static void injectPreferencesManager(IncompleteOrderActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Takes the value from labelsRepositoryProvider2, kept apart from the provider given to the
   * base-class setter of the same type.
   */
  public static void injectLabelsRepository(IncompleteOrderActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Takes the value from userRepositoryProvider2; whether it is the same object the base class
   * received depends on the two providers.
   */
  public static void injectUserRepository(IncompleteOrderActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Takes the value from menuAccessRepositoryProvider2, the second MenuAccessRepository provider
   * this injector holds.
   */
  public static void injectMenuAccessRepository(IncompleteOrderActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * Second-to-last assignment in injectMembers, fed by the only FormStatusRepository provider.
   */
  public static void injectFormStatusRepository(IncompleteOrderActivity instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  /**
   * Last assignment in injectMembers, so this field is the last to be filled when injection
   * completes.
   */
  public static void injectShipmentLocationRepository(IncompleteOrderActivity instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }
}
