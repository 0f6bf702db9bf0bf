/*
 * Builds LoadDLCPresenter objects. get creates a new presenter with the no-argument constructor
 * and then fills its four repository fields from the stored providers. Each get call returns a
 * separate presenter and calls every provider once, so whether repositories are shared depends on
 * those providers.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import javax.inject.Provider;

public final class LoadDLCPresenter_Factory implements Provider<LoadDLCPresenter> {
  private final Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private final Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider;

  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private final Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  /**
   * Keeps the providers unresolved, so no repository is requested until get runs.
   */
  public LoadDLCPresenter_Factory(Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider) {
    this.shipmentCrateRepositoryProvider = shipmentCrateRepositoryProvider;
    this.shipmentLineItemRepositoryProvider = shipmentLineItemRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
    this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
  }

  @Override
  public LoadDLCPresenter get() {
    // The presenter is built first and its fields are filled afterwards, so they stay null between
    // these steps.
    LoadDLCPresenter instance = newInstance();
    LoadDLCPresenter_MembersInjector.injectShipmentCrateRepository(instance, shipmentCrateRepositoryProvider.get());
    LoadDLCPresenter_MembersInjector.injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryProvider.get());
    LoadDLCPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    // The status repository is set last; isProcessCompleted and both status-update methods rely on
    // it.
    LoadDLCPresenter_MembersInjector.injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static LoadDLCPresenter_Factory create(
      Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider,
      Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
      Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider) {
    return new LoadDLCPresenter_Factory(shipmentCrateRepositoryProvider, shipmentLineItemRepositoryProvider, shipmentLocationRepositoryProvider, shipmentStatusRepositoryProvider);
  }

  /**
   * Skips field injection: the returned presenter has all four repository fields null until they
   * are set.
   */
  public static LoadDLCPresenter newInstance() {
    return new LoadDLCPresenter();
  }
}
