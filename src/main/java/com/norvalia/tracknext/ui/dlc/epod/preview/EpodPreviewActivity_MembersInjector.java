/*
 * Copies thirteen dependencies into an EpodPreviewActivity. The constructor keeps one javax.inject
 * Provider per dependency. injectMembers calls get() on each in turn and hands the result to a
 * static setter that assigns the activity's field directly. It differs from the Camera2 injector
 * by also supplying completedOrderRepository and by fetching some repositories in another order.
 * The activity fields must stay visible to this package for the direct assignments, and nothing
 * checks the values for null.
 */
package com.norvalia.tracknext.ui.dlc.epod.preview;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository;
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

public final class EpodPreviewActivity_MembersInjector implements MembersInjector<EpodPreviewActivity> {
  /**
   * Providers are kept for the injector's lifetime and queried again on each injectMembers call.
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  private Provider<LabelsRepository> labelsRepositoryProvider;

  private Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  private Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider;

  private Provider<OdometerRepository> odometerRepositoryProvider;

  private Provider<OdometerStatusRepository> odometerStatusRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<CompletedOrderRepository> completedOrderRepositoryProvider;

  private Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public EpodPreviewActivity_MembersInjector(Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider,
      Provider<ShipmentImageMapRepository> shipmentImageMapRepositoryProvider,
      Provider<OdometerRepository> odometerRepositoryProvider,
      Provider<OdometerStatusRepository> odometerStatusRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<CompletedOrderRepository> completedOrderRepositoryProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
    this.shipmentImageMapRepositoryProvider = shipmentImageMapRepositoryProvider;
    this.odometerRepositoryProvider = odometerRepositoryProvider;
    this.odometerStatusRepositoryProvider = odometerStatusRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.completedOrderRepositoryProvider = completedOrderRepositoryProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
  }

  /**
   * Fetches and assigns the values in the order listed, calling get() once per provider per call,
   * so the binding's scope decides whether instances are shared. A null provider fails here with a
   * NullPointerException.
   */
  @Override
  public void injectMembers(EpodPreviewActivity instance) {
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectLabelsRepository(instance, labelsRepositoryProvider.get());
    injectFormBuilderImageRepository(instance, formBuilderImageRepositoryProvider.get());
    injectShipmentImageMapRepository(instance, shipmentImageMapRepositoryProvider.get());
    injectOdometerRepository(instance, odometerRepositoryProvider.get());
    injectOdometerStatusRepository(instance, odometerStatusRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectCompletedOrderRepository(instance, completedOrderRepositoryProvider.get());
    injectMenuAccessRepository(instance, menuAccessRepositoryProvider.get());
    injectClientPropertyRepository(instance, clientPropertyRepositoryProvider.get());
  }

  /**
   * Public and static, so a value can be assigned without building the injector; it overwrites the
   * activity's analyticsUtility field.
   */
  public static void injectAnalyticsUtility(EpodPreviewActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  /**
   * Overwrites labelsRepository with the given value, replacing any earlier assignment.
   */
  public static void injectLabelsRepository(EpodPreviewActivity instance,
      LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  /**
   * Assigns formBuilderImageRepository, which is fetched before the shipment image map here.
   */
  public static void injectFormBuilderImageRepository(EpodPreviewActivity instance,
      FormBuilderImageRepository formBuilderImageRepository) {
    instance.formBuilderImageRepository = formBuilderImageRepository;
  }

  /**
   * Assigns shipmentImageMapRepository directly to the activity field.
   */
  public static void injectShipmentImageMapRepository(EpodPreviewActivity instance,
      ShipmentImageMapRepository shipmentImageMapRepository) {
    instance.shipmentImageMapRepository = shipmentImageMapRepository;
  }

  /**
   * Assigns odometerRepository, which is fetched before odometerStatusRepository in this injector.
   */
  public static void injectOdometerRepository(EpodPreviewActivity instance,
      OdometerRepository odometerRepository) {
    instance.odometerRepository = odometerRepository;
  }

  /**
   * Assigns odometerStatusRepository exactly as passed, with no null check.
   */
  public static void injectOdometerStatusRepository(EpodPreviewActivity instance,
      OdometerStatusRepository odometerStatusRepository) {
    instance.odometerStatusRepository = odometerStatusRepository;
  }

  /**
   * Assigns shipmentStatusRepository; a later call replaces the earlier value.
   */
  public static void injectShipmentStatusRepository(EpodPreviewActivity instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }

  /**
   * Assigns preferencesManager, the one dependency here taken from the local preferences data
   * source rather than a repository package.
   */
  public static void injectPreferencesManager(EpodPreviewActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Assigns userRepository directly, like the other setters.
   */
  public static void injectUserRepository(EpodPreviewActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Assigns shipmentLocationRepository, the tenth value injectMembers sets.
   */
  public static void injectShipmentLocationRepository(EpodPreviewActivity instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  /**
   * Assigns completedOrderRepository, the one dependency this injector supplies that the Camera2
   * injector does not.
   */
  public static void injectCompletedOrderRepository(EpodPreviewActivity instance,
      CompletedOrderRepository completedOrderRepository) {
    instance.completedOrderRepository = completedOrderRepository;
  }

  /**
   * Assigns menuAccessRepository, the second-to-last value injectMembers sets.
   */
  public static void injectMenuAccessRepository(EpodPreviewActivity instance,
      MenuAccessRepository menuAccessRepository) {
    instance.menuAccessRepository = menuAccessRepository;
  }

  /**
   * Assigns clientPropertyRepository, the last value injectMembers sets, so all thirteen fields
   * are filled once it returns.
   */
  public static void injectClientPropertyRepository(EpodPreviewActivity instance,
      ClientPropertyRepository clientPropertyRepository) {
    instance.clientPropertyRepository = clientPropertyRepository;
  }
}
