/*
 * Fills a LoadUnloadActivity's injectable fields from twenty-two providers that are stored at
 * construction. injectMembers first hands thirteen values to BaseActivity_MembersInjector for the
 * base-class fields. It then calls this class's own static setters for nine fields reached through
 * the LoadUnloadActivity type. Five dependency types appear in both groups, and each group has its
 * own provider for them, so each group makes its own get() call. Whether the two calls return the
 * same object depends on how those providers are scoped, not on this class. Each static setter can
 * also be called on its own to set a single field.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload;

import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.base.BaseActivity_MembersInjector;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadUnloadActivity_MembersInjector implements MembersInjector<LoadUnloadActivity> {
  /**
   * Feeds the base class's TrackNext application setter; applicationProvider has the same type but
   * feeds the separate application setter.
   */
  private final Provider<TrackNextApplication> trackNextApplicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<MetricConversionRepository> metricConversionRepositoryProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<LocationTrackingRepository> locationTrackingRepositoryProvider;

  private final Provider<OdometerRepository> odometerRepositoryProvider;

  private final Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private final Provider<TrackNextApplication> applicationProvider;

  private final Provider<FirebaseUtility> firebaseUtilityProvider;

  private final Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private final Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepositoryProvider;

  /**
   * This second LabelsRepository provider serves only the activity's own labelsRepository setter,
   * while labelsRepositoryProvider serves the base-class setter.
   */
  private final Provider<LabelsRepository> labelsRepositoryProvider2;

  /**
   * This second MenuAccessRepository provider serves only the activity-level setter;
   * menuAccessRepositoryProvider serves the base-class one.
   */
  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider2;

  /**
   * This second AnalyticsUtility provider serves only the activity-level setter;
   * analyticsUtilityProvider serves the base-class one.
   */
  private final Provider<AnalyticsUtility> analyticsUtilityProvider2;

  /**
   * This second PreferencesManager provider serves only the activity-level setter;
   * preferencesManagerProvider serves the base-class one.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider2;

  /**
   * Arguments are matched by position, and five types appear twice: TrackNextApplication,
   * PreferencesManager, LabelsRepository, MenuAccessRepository and AnalyticsUtility. Swapping a
   * same-typed pair still compiles but quietly routes each provider to the other field group.
   */
  public LoadUnloadActivity_MembersInjector(
      Provider<TrackNextApplication> trackNextApplicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<MetricConversionRepository> metricConversionRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<LocationTrackingRepository> locationTrackingRepositoryProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<TrackNextApplication> applicationProvider,
      Provider<FirebaseUtility> firebaseUtilityProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider2,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider2,
      Provider<AnalyticsUtility> analyticsUtilityProvider2,
      Provider<PreferencesManager> preferencesManagerProvider2) {
    this.trackNextApplicationProvider = trackNextApplicationProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.metricConversionRepositoryProvider = metricConversionRepositoryProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseUtilityProvider = firebaseUtilityProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.loadUnloadBarcodeRepositoryProvider = loadUnloadBarcodeRepositoryProvider;
    this.labelsRepositoryProvider2 = labelsRepositoryProvider2;
    this.menuAccessRepositoryProvider2 = menuAccessRepositoryProvider2;
    this.analyticsUtilityProvider2 = analyticsUtilityProvider2;
    this.preferencesManagerProvider2 = preferencesManagerProvider2;
  }

  /**
   * Base-class fields are written first and the activity's own fields second, so if both writes
   * reach one field, the value from the second provider wins. Each of the twenty-two providers has
   * get() called exactly once per call. Nothing checks the results, so a null from any provider is
   * stored as is.
   */
  @Override
  public void injectMembers(LoadUnloadActivity instance) {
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
    // These unqualified calls resolve to this class's static setters, not to the same-named
    // setters on BaseActivity_MembersInjector, and write through the LoadUnloadActivity type.
    injectLabelsRepository(instance, labelsRepositoryProvider2.get());
    injectMetricConversionRepository(instance, metricConversionRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider2.get());
    injectAnalyticsUtility(instance, analyticsUtilityProvider2.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider2.get());
    injectLoadUnloadBarcodeRepository(instance, loadUnloadBarcodeRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no check. The field must stay visible from
   * this package, so making it private or renaming it breaks this class.
   */
  public static void injectAnalyticsUtility(LoadUnloadActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * This is the only setter that receives clientPropertyRepositoryProvider's value; the base-class
   * group has no matching field.
   */
  public static void injectClientPropertyRepository(LoadUnloadActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }

  public static void injectLabelsRepository(LoadUnloadActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * injectMembers runs this last, so the barcode repository is the final field set.
   */
  public static void injectLoadUnloadBarcodeRepository(LoadUnloadActivity instance,
      LoadUnloadBarcodeRepository loadUnloadBarcodeRepository) {
    instance.loadUnloadBarcodeRepository = loadUnloadBarcodeRepository;
  }

  public static void injectMenuAccessRepository(LoadUnloadActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * The only metric-conversion dependency; injectMembers gives it no base-class counterpart.
   */
  public static void injectMetricConversionRepository(LoadUnloadActivity instance,
      MetricConversionRepository metricConversionRepository) {
    instance.metricConversionRepository = metricConversionRepository;
  }

  /**
   * injectMembers passes this setter preferencesManagerProvider2's value, while the base-class
   * setter gets preferencesManagerProvider's.
   */
  public static void injectPreferencesManager(LoadUnloadActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Shipment location and status repositories are set only at the activity level; neither goes to
   * BaseActivity_MembersInjector.
   */
  public static void injectShipmentLocationRepository(LoadUnloadActivity instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentStatusRepository(LoadUnloadActivity instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }
}
