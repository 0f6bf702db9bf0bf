/*
 * Copies twelve dependencies into an EpodPreviewActivityCamera2. The constructor stores one
 * javax.inject Provider per dependency. injectMembers asks each provider for a value and passes it
 * to a matching static setter that assigns the activity's field directly. Values are fetched and
 * assigned in the fixed order listed in injectMembers. Because the setters write the fields
 * without accessors, those activity fields must stay visible to this package, and nothing checks
 * for null.
 */
package com.norvalia.tracknext.ui.dlc.epod.preview;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.odometerStatusRepository.OdometerStatusRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpodPreviewActivityCamera2_MembersInjector implements MembersInjector<EpodPreviewActivityCamera2> {
  /**
   * Providers are kept for the injector's lifetime and queried on every injectMembers call, not
   * once at construction.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<OdometerStatusRepository> odometerStatusRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Each provider is stored unchanged; no value is requested until injectMembers runs.
   */
  public EpodPreviewActivityCamera2_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<OdometerStatusRepository> odometerStatusRepositoryProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.odometerStatusRepositoryProvider = odometerStatusRepositoryProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  /**
   * Calls get() on each provider once per injection, so the binding's scope decides whether the
   * activity receives a shared or a new instance. A null provider fails here with a
   * NullPointerException, and a null value is stored as is.
   */
  @Override
  public void injectMembers(EpodPreviewActivityCamera2 instance) {
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    injectOdometerStatusRepository(instance, odometerStatusRepositoryProvider.get());
    injectOdometerRepository(instance, odometerRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  /**
   * Public and static, so a value can be assigned without building the injector; it simply
   * overwrites the activity's analyticsUtility field.
   */
  public static void injectAnalyticsUtility(EpodPreviewActivityCamera2 instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Overwrites labelsRepository with the given value, replacing any earlier assignment.
   */
  public static void injectLabelsRepository(EpodPreviewActivityCamera2 instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Assigns shipmentImageMapRepository, which injectMembers fetches third, before the form builder
   * image repository.
   */
  public static void injectShipmentImageMapRepository(EpodPreviewActivityCamera2 instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }

  /**
   * Assigns formBuilderImageRepository. This injector requests it after the shipment image map,
   * the reverse of the order in EpodPreviewActivity's injector.
   */
  public static void injectFormBuilderImageRepository(EpodPreviewActivityCamera2 instance,
      FormBuilderImageRepository formBuilderImageRepository) {
    instance.formBuilderImageRepository = formBuilderImageRepository;
  }

  /**
   * Assigns odometerStatusRepository, which is fetched before odometerRepository in this injector.
   */
  public static void injectOdometerStatusRepository(EpodPreviewActivityCamera2 instance,
      OdometerStatusRepository odometerStatusRepository) {
    instance.odometerStatusRepository = odometerStatusRepository;
  }

  /**
   * Assigns odometerRepository exactly as passed, with no null check.
   */
  public static void injectOdometerRepository(EpodPreviewActivityCamera2 instance,
      OdometerRepository odometerRepository) {
    instance.odometerRepository = odometerRepository;
  }

  /**
   * Assigns shipmentStatusRepository directly to the activity field.
   */
  public static void injectShipmentStatusRepository(EpodPreviewActivityCamera2 instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  /**
   * Assigns preferencesManager, the one dependency here taken from the local preferences data
   * source rather than a repository package.
   */
  public static void injectPreferencesManager(EpodPreviewActivityCamera2 instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Assigns userRepository; a later call replaces the earlier value.
   */
  public static void injectUserRepository(EpodPreviewActivityCamera2 instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Assigns shipmentLocationRepository directly, like the other setters.
   */
  public static void injectShipmentLocationRepository(EpodPreviewActivityCamera2 instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  /**
   * Assigns menuAccessRepository, the second-to-last value injectMembers sets.
   */
  public static void injectMenuAccessRepository(EpodPreviewActivityCamera2 instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * Assigns clientPropertyRepository, the last value injectMembers sets, so all twelve fields are
   * filled once it returns.
   */
  public static void injectClientPropertyRepository(EpodPreviewActivityCamera2 instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}
