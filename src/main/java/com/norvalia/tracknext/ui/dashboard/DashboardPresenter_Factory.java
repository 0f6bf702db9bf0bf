/*
 * Builds a fully wired DashboardPresenter on demand: the constructor stores 26 providers, and each
 * get() first makes a bare presenter through newInstance(). It then fills the presenter's fields
 * one at a time, in a fixed order, through the static setters of
 * DashboardPresenter_MembersInjector. The presenter is therefore field-injected, so its
 * dependencies appear only after construction has finished. The providers are kept for the life of
 * the factory and asked again on every get(). Whether two presenters share a repository depends on
 * how each provider is bound, not on this class.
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

import javax.inject.Provider;

/**
 * As a Provider, this lets any holder of the factory create presenters; nothing here caches the
 * result, so each get() returns a new DashboardPresenter.
 */
public final class DashboardPresenter_Factory implements Provider<DashboardPresenter> {
  /**
   * One provider per presenter dependency. None is called until get() runs, so a null provider
   * passed to the constructor fails only later, with a NullPointerException at its own line in
   * get().
   */
  private Provider<TrackNextApplication> trackNextApplicationProvider;

  private Provider<Context> contextProvider;

  private Provider<ServiceAreaRepository> serviceAreaRepositoryProvider;

  private Provider<CompletedOrderRepository> completedOrderRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private Provider<APIDataSource> apiDataSourceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The presenter's view comes from the graph like any repository and is assigned in the same pass
   * as the data sources.
   */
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
   * Only stores the providers and calls none of them, so building the factory triggers no
   * dependency creation. Every parameter has a distinct type, so a caller that passes providers in
   * the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public DashboardPresenter_Factory(Provider<TrackNextApplication> trackNextApplicationProvider,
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
    // Plain reference copies: the factory keeps the caller's provider objects, so what those
    // providers return at the time of each get() is what the next presenter receives.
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
   * Each call runs the full sequence: one new presenter, then one get() on each of the 26
   * providers.
   */
  @Override
  public DashboardPresenter get() {
    // The presenter is built first with its no-argument constructor, so while that constructor
    // runs, every injected field still has its default value unless the class sets it itself. Code
    // in DashboardPresenter that needs a repository must run after get() has finished.
    DashboardPresenter instance = newInstance();
    // The setters run in the same order as in DashboardPresenter_MembersInjector.injectMembers. If
    // any provider throws, for example on the tenth call, the exception leaves get() and the
    // partly filled presenter is dropped, since it is never returned.
    DashboardPresenter_MembersInjector.injectTrackNextApplication(instance, trackNextApplicationProvider.get());
    DashboardPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    DashboardPresenter_MembersInjector.injectServiceAreaRepository(instance, serviceAreaRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectCompletedOrderRepository(instance, completedOrderRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectApiDataSource(instance, apiDataSourceProvider.get());
    DashboardPresenter_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    DashboardPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    DashboardPresenter_MembersInjector.injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectOdometerStatusRepository(instance, odometerStatusRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectOdometerRepository(instance, odometerRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectFormBuilderRepository(instance, formBuilderRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectFormStatusRepository(instance, formStatusRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectOfflineRepository(instance, offlineRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectLabelsRepository(instance, labelsRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectLocationTrackingRepository(instance, locationTrackingRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectHelpContentRepository(instance, helpContentRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectAlertsRepository(instance, alertsRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectAlertStatusRepository(instance, alertStatusRepositoryProvider.get());
    // Last assignment. After it, each of the 26 fields has been written once with whatever its
    // provider returned, null included, since no setter checks its argument.
    DashboardPresenter_MembersInjector.injectFirebaseUtility(instance, firebaseUtilityProvider.get());
    // Returned only after all setters have run, so a caller never receives a half-wired presenter
    // from this path.
    return instance;
  }

  /**
   * Being public and static, this can be called without a factory. The result has none of the 26
   * dependencies until DashboardPresenter_MembersInjector fills it.
   */
  public static DashboardPresenter newInstance() {
    return new DashboardPresenter();
  }
}
