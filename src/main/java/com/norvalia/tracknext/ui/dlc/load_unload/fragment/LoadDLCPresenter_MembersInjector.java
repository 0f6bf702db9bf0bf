/*
 * Fills the four repository fields of a LoadDLCPresenter by assigning them directly. injectMembers
 * takes one value from each stored provider and passes it to the matching static setter. Because
 * the setters write the fields straight from this class, the presenter's fields must be visible in
 * this package rather than private. Each static setter can also be called on its own to set a
 * single field.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadDLCPresenter_MembersInjector implements MembersInjector<LoadDLCPresenter> {
  // Each provider's get() is called once per injectMembers call, so whether presenters share one
  // repository or each receive a new one depends on how that provider is bound.
  private Provider<ShipmentCrateRepository> shipmentCrateRepositoryProvider;

  private Provider<ShipmentLineItemRepository> shipmentLineItemRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

  @Override
  public void injectMembers(LoadDLCPresenter instance) {
    // The four assignments do not depend on each other; the order only decides which provider is
    // asked first.
    injectShipmentCrateRepository(instance, shipmentCrateRepositoryProvider.get());
    injectShipmentLineItemRepository(instance, shipmentLineItemRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
  }

  public static void injectShipmentCrateRepository(LoadDLCPresenter instance,
      ShipmentCrateRepository shipmentCrateRepository) {
    instance.shipmentCrateRepository = shipmentCrateRepository;
  }

  public static void injectShipmentLineItemRepository(LoadDLCPresenter instance,
      ShipmentLineItemRepository shipmentLineItemRepository) {
    instance.shipmentLineItemRepository = shipmentLineItemRepository;
  }

  public static void injectShipmentLocationRepository(LoadDLCPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }

  public static void injectShipmentStatusRepository(LoadDLCPresenter instance,
      ShipmentStatusRepository shipmentStatusRepository) {
    instance.shipmentStatusRepository = shipmentStatusRepository;
  }
}
