/*
 * Creates GroupReasonsPresenter instances. Each get() builds a new presenter with the no-argument
 * constructor, then passes one object from each of its two providers, the reasons repository and
 * the shipment location repository, to the matching GroupReasonsPresenter_MembersInjector helper.
 * The constructor only stores the providers, and they are called only inside get().
 */
package com.norvalia.tracknext.ui.dlc.reasons.group;

import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import javax.inject.Provider;

public final class GroupReasonsPresenter_Factory implements Provider {
  private Provider<ReasonsRepository> reasonsRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  public GroupReasonsPresenter_Factory(
      Provider<ReasonsRepository> reasonsRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider) {
    this.reasonsRepositoryProvider = reasonsRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
  }

  @Override
  public GroupReasonsPresenter get() {
    GroupReasonsPresenter instance = newInstance();
    GroupReasonsPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryProvider.get());
    GroupReasonsPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose two repository fields stay null until they are injected.
   */
  public static GroupReasonsPresenter newInstance() {
    return new GroupReasonsPresenter();
  }
}
