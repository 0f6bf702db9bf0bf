/*
 * Supplies LoadUnloadPresenter_AssistedFactory instances to Dagger through the Provider interface.
 * The constructor stores twelve providers, and get hands those provider objects themselves, not
 * values drawn from them, to newInstance, which calls the factory's constructor. Because of this,
 * get resolves no dependency: every call returns a new factory, and values are only drawn later
 * when that factory's create runs. The static newInstance lets a caller build a factory from
 * providers without going through this wrapper.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload;

import android.content.Context;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.loadunloadBarcodeRepository.LoadUnloadBarcodeRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import javax.inject.Provider;

public final class LoadUnloadPresenter_AssistedFactory_Factory implements Provider<LoadUnloadPresenter_AssistedFactory> {
  /**
   * Every field is passed onward unchanged; this class never calls get() on any of them.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<MenuAccessRepository> menuAccessRepositoryProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<ClientPropertyRepository> clientPropertyRepositoryProvider;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private final Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  private final Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private final Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider;

  private final Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Twelve parameters, matched by position and each of a distinct type, follow the same order as
   * newInstance and the factory's constructor. Because the types differ, a reordered argument
   * fails to compile instead of wiring the wrong dependency.
   */
  public LoadUnloadPresenter_AssistedFactory_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider,
      Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepositoryProvider,
      Provider<Context> contextProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.menuAccessRepositoryProvider = menuAccessRepositoryProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.clientPropertyRepositoryProvider = clientPropertyRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    this.shipmentCrateRepositoryProvider = shipmentCrateRepositoryProvider;
    this.shipmentLineItemRepositoryProvider = shipmentLineItemRepositoryProvider;
    this.loadUnloadBarcodeRepositoryProvider = loadUnloadBarcodeRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached, so two get calls return two separate factories that share the same provider
   * objects.
   */
  @Override
  public LoadUnloadPresenter_AssistedFactory get() {
    return newInstance(preferencesManagerProvider, menuAccessRepositoryProvider, labelsRepositoryProvider, offlineRepositoryProvider, analyticsUtilityProvider, clientPropertyRepositoryProvider, shipmentLocationRepositoryProvider, shipmentStatusRepositoryProvider, shipmentCrateRepositoryProvider, shipmentLineItemRepositoryProvider, loadUnloadBarcodeRepositoryProvider, contextProvider);
  }

  /**
   * The constructor stores the providers without any check, so a null provider is accepted here
   * and only fails when the resulting factory's create calls get on it.
   */
  public static LoadUnloadPresenter_AssistedFactory newInstance(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<MenuAccessRepository> menuAccessRepositoryProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<ClientPropertyRepository> clientPropertyRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider,
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider,
      Provider<LoadUnloadBarcodeRepository> loadUnloadBarcodeRepositoryProvider,
      Provider<Context> contextProvider) {
    return new LoadUnloadPresenter_AssistedFactory(preferencesManagerProvider, menuAccessRepositoryProvider, labelsRepositoryProvider, offlineRepositoryProvider, analyticsUtilityProvider, clientPropertyRepositoryProvider, shipmentLocationRepositoryProvider, shipmentStatusRepositoryProvider, shipmentCrateRepositoryProvider, shipmentLineItemRepositoryProvider, loadUnloadBarcodeRepositoryProvider, contextProvider);
  }
}
