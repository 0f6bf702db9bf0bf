/*
 * Fills a GroupReasonsPresenter's reasonsRepository and shipmentLocationRepository fields.
 * injectMembers pulls one value from each stored provider, while the static methods assign a
 * single value the caller already holds.
 */
package com.norvalia.tracknext.ui.dlc.reasons.group;

import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupReasonsPresenter_MembersInjector implements MembersInjector<GroupReasonsPresenter> {
  private Provider<ReasonsRepository> reasonsRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  public GroupReasonsPresenter_MembersInjector(Provider<ReasonsRepository> reasonsRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider) {
    this.reasonsRepositoryProvider = reasonsRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
  }

  @Override
  public void injectMembers(GroupReasonsPresenter instance) {
    // Each call asks the providers again, so whether two presenters share a repository depends on
    // how the providers are bound, not on this class.
    injectReasonsRepository(instance, reasonsRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
  }

  public static void injectReasonsRepository(GroupReasonsPresenter instance,
      ReasonsRepository reasonsRepository) {
    instance.reasonsRepository = reasonsRepository;
  }

  public static void injectShipmentLocationRepository(GroupReasonsPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }
}
