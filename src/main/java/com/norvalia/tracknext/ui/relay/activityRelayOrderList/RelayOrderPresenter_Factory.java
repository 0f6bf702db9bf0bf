/*
 * Builds relay order presenters. get() creates each one with the no-argument constructor and then
 * sets its shipment location repository through the members injector, so every presenter it
 * returns has that field filled.
 */
package com.norvalia.tracknext.ui.relay.activityRelayOrderList;

import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import javax.inject.Provider;

public final class RelayOrderPresenter_Factory implements Provider<RelayOrderPresenter> {
  private final Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  public RelayOrderPresenter_Factory(
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider) {
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
  }

  @Override
  public RelayOrderPresenter get() {
    // newInstance alone leaves the repository unset; only get() performs both steps.
    RelayOrderPresenter instance = newInstance();
    RelayOrderPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    return instance;
  }

  /**
   * create only wraps the provider; no presenter is built until get() is called.
   */
  public static RelayOrderPresenter_Factory create(
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider) {
    return new RelayOrderPresenter_Factory(shipmentLocationRepositoryProvider);
  }

  public static RelayOrderPresenter newInstance() {
    return new RelayOrderPresenter();
  }
}
