/*
 * Fills the fields of an existing DashboardPresenter from 26 providers: injectMembers pulls one
 * value from each provider and hands it to a matching static setter, which writes it straight into
 * the presenter's field. The setters are static, so DashboardPresenter_Factory reuses them on a
 * presenter it has just built without creating an injector, and both paths assign the fields in
 * the same order. Nothing is validated or cached. Each injectMembers call asks every provider
 * again and overwrites whatever the fields held before.
 */
package com.norvalia.tracknext.ui.dashboard;

import android.content.Context;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.alertStatusRepository.AlertStatusRepository;
import com.norvalia.tracknext.repository.alertsRepository.AlertsRepository;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository;
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.helpContentRepository.HelpContentRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.serviceAreaRepository.ServiceAreaRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the factory, this never creates a presenter. It only works on an instance the caller
 * passes in, so the caller decides when construction happens and when the fields get their values.
 */
public final class DashboardPresenter_MembersInjector implements MembersInjector<DashboardPresenter> {
  /**
   * The same 26 providers, in the same order, that DashboardPresenter_Factory holds. The two
   * classes keep separate references, so each one has to be given its providers on its own.
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<Context> contextProvider;

  private Provider<ServiceAreaRepository> serviceAreaRepositoryProvider;

  private Provider<CompletedOrderRepository> completedOrderRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<IDashboardContract.DashboardView> mViewProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<OdometerStatusRepository> odometerStatusRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<FormBuilderRepository> formBuilderRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<FormStatusRepository> formStatusRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<CustomFieldsRepository> customFieldsRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private Provider<HelpContentRepository> helpContentRepositoryProvider;

  private Provider<AlertsRepository> alertsRepositoryProvider;

  private Provider<AlertStatusRepository> alertStatusRepositoryProvider;

  private Provider<FirebaseUtility> firebaseUtilityProvider;

  /**
   * Stores the providers without calling any of them. A null provider is accepted here and shows
   * up only as a NullPointerException when injectMembers reaches it. Because every parameter type
   * is distinct, passing the providers out of order does not compile.
   */
  public DashboardPresenter_MembersInjector(
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<Context> contextProvider,
      Provider<ServiceAreaRepository> serviceAreaRepositoryProvider,
      Provider<CompletedOrderRepository> completedOrderRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<APIDataSource> apiDataSourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IDashboardContract.DashboardView> mViewProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<OdometerStatusRepository> odometerStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<FormBuilderRepository> formBuilderRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<FormStatusRepository> formStatusRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<CustomFieldsRepository> customFieldsRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<HelpContentRepository> helpContentRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<AlertStatusRepository> alertStatusRepositoryProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider) {
    // The fields are not final, but nothing in this class reassigns them after the constructor, so
    // the providers stay fixed for the injector's life.
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.contextProvider = contextProvider;
    this.serviceAreaRepositoryProvider = serviceAreaRepositoryProvider;
    this.completedOrderRepositoryProvider = completedOrderRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.mViewProvider = mViewProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.odometerStatusRepositoryProvider = odometerStatusRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.formBuilderRepositoryProvider = formBuilderRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.formStatusRepositoryProvider = formStatusRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.customFieldsRepositoryProvider = customFieldsRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.helpContentRepositoryProvider = helpContentRepositoryProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.alertStatusRepositoryProvider = alertStatusRepositoryProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
  }

  /**
   * Calls every provider once, in order, and writes each result into the instance. The instance is
   * not null-checked: passing null throws a NullPointerException inside the first setter, after
   * only the first provider has been called.
   */
  @Override
  public void injectMembers(DashboardPresenter instance) {
    // If a provider throws partway, say on the fifth line, the first four fields of the caller's
    // instance are already set and stay set, since nothing rolls them back. Unlike the factory,
    // the caller keeps that partly filled object.
    injectTrackNextApplication(instance, trackNextApplicationProvider.get());
    injectContext(instance, contextProvider.get());
    injectServiceAreaRepository(instance, serviceAreaRepositoryProvider.get());
    injectCompletedOrderRepository(instance, completedOrderRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectApiDataSource(instance, apiDataSourceProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    // Called again on a presenter that is already injected, this line replaces the earlier view
    // with whatever mViewProvider returns now. The same holds for every other field.
    injectMView(instance, mViewProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectOdometerStatusRepository(instance, odometerStatusRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    injectOdometerRepository(instance, odometerRepositoryProvider.get());
    injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    injectOfflineRepository(instance, offlineRepositoryProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    injectHelpContentRepository(instance, helpContentRepositoryProvider.get());
    injectAlertsRepository(instance, alertsRepositoryProvider.get());
    injectAlertStatusRepository(instance, alertStatusRepositoryProvider.get());
    // Last write of the pass. After it returns, each of the 26 fields named by the setters below
    // has been assigned exactly once during this call.
    injectFirebaseUtility(instance, firebaseUtilityProvider.get());
  }

  /**
   * Each setter writes the field directly, which compiles only while DashboardPresenter keeps that
   * field visible to this package. Making one private, or renaming it, breaks both this class and
   * DashboardPresenter_Factory, which calls these setters.
   */
  public static void injectTrackNextApplication(DashboardPresenter instance,
      TrackNextApplication trackNextApplication) {
    instance.trackNextApplication = trackNextApplication;
  }

  /**
   * No null check: a null Context from the provider is stored as it is, and the presenter finds
   * out only when it uses the field.
   */
  public static void injectContext(DashboardPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * The setters take the value, not the provider, so the caller decides when the provider is
   * asked. In injectMembers, that is just before each setter call.
   */
  public static void injectServiceAreaRepository(DashboardPresenter instance,
      ServiceAreaRepository serviceAreaRepository) {
    instance.serviceAreaRepository = serviceAreaRepository;
  }

  public static void injectCompletedOrderRepository(DashboardPresenter instance,
      CompletedOrderRepository completedOrderRepository) {
    instance.completedOrderRepository = completedOrderRepository;
  }

  public static void injectClientPropertyRepository(DashboardPresenter instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectApiDataSource(DashboardPresenter instance,
      APIDataSource apiDataSource) {
    instance.apiDataSource = apiDataSource;
  }

  public static void injectPreferencesManager(DashboardPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Public and static, so code in this package's reach can replace the presenter's view after
   * injection; the new value simply overwrites the old one.
   */
  public static void injectMView(DashboardPresenter instance, IDashboardContract.DashboardView mView) {
    instance.mView = mView;
  }

  public static void injectMenuAccessRepository(DashboardPresenter instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  public static void injectOdometerStatusRepository(DashboardPresenter instance,
      OdometerStatusRepository odometerStatusRepository) {
    instance.odometerStatusRepository = odometerStatusRepository;
  }

  public static void injectUserRepository(DashboardPresenter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectShipmentImageMapRepository(DashboardPresenter instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }

  public static void injectOdometerRepository(DashboardPresenter instance,
      OdometerRepository odometerRepository) {
    instance.odometerRepository = odometerRepository;
  }

  public static void injectFormBuilderRepository(DashboardPresenter instance,
      FormBuilderRepository formBuilderRepository) {
    instance.formBuilderRepository = formBuilderRepository;
  }

  public static void injectFormBuilderImageRepository(DashboardPresenter instance,
      FormBuilderImageRepository formBuilderImageRepository) {
    instance.formBuilderImageRepository = formBuilderImageRepository;
  }

  public static void injectFormStatusRepository(DashboardPresenter instance,
      FormStatusRepository formStatusRepository) {
    instance.formStatusRepository = formStatusRepository;
  }

  /**
   * The setters are independent of each other. None reads another field, so calling any subset of
   * them, in any order, leaves the other fields untouched.
   */
  public static void injectOfflineRepository(DashboardPresenter instance,
      OfflineRepository offlineRepository) {
    instance.offlineRepository = offlineRepository;
  }

  public static void injectLabelsRepository(DashboardPresenter instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectCustomFieldsRepository(DashboardPresenter instance,
      CustomFieldsRepository customFieldsRepository) {
    instance.customFieldsRepository = customFieldsRepository;
  }

  public static void injectShipmentLocationRepository(DashboardPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentStatusRepository(DashboardPresenter instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  public static void injectLocationTrackingRepository(DashboardPresenter instance,
      LocationTrackingRepository locationTrackingRepository) {
    instance.locationTrackingRepository = locationTrackingRepository;
  }

  public static void injectHelpContentRepository(DashboardPresenter instance,
      HelpContentRepository helpContentRepository) {
    instance.helpContentRepository = helpContentRepository;
  }

  public static void injectAlertsRepository(DashboardPresenter instance,
      AlertsRepository alertsRepository) {
    instance.alertsRepository = alertsRepository;
  }

  public static void injectAlertStatusRepository(DashboardPresenter instance,
      AlertStatusRepository alertStatusRepository) {
    instance.alertStatusRepository = alertStatusRepository;
  }

  /**
   * Like every setter here, it returns nothing and keeps no reference to the instance, so the
   * injector holds only providers, never presenters.
   */
  public static void injectFirebaseUtility(DashboardPresenter instance,
      FirebaseUtility firebaseUtility) {
    instance.firebaseUtility = firebaseUtility;
  }
}
