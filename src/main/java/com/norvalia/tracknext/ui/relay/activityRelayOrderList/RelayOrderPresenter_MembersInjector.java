/*
 * Fills a relay order presenter's shipment location repository from a provider. injectMembers asks
 * the provider on each call. The static setter also lets a caller supply the repository directly,
 * as the presenter factory does after construction.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList;

import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelayOrderPresenter_MembersInjector implements MembersInjector<RelayOrderPresenter> {
  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  public RelayOrderPresenter_MembersInjector(
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider) {
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
  }

  public static MembersInjector<RelayOrderPresenter> create(
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider) {
    return new RelayOrderPresenter_MembersInjector(shipmentLocationRepositoryProvider);
  }

  /**
   * Each call requests a value from the provider again.
   */
  @Override
  public void injectMembers(RelayOrderPresenter instance) {
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
  }

  public static void injectShipmentLocationRepository(RelayOrderPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    // Direct assignment with no null check; a later call replaces the earlier repository.
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }
}
