/*
 * Sets a CompletePartialPresenter's two repository fields. injectMembers reads one value from each
 * provider field, while the static methods assign a single given value and are the ones
 * CompletePartialPresenter_Factory calls.
 */
package com.norvalia.tracknext.ui.dlc.reasons.single;

import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletePartialPresenter_MembersInjector implements MembersInjector<CompletePartialPresenter> {
  private Provider<ReasonsRepository> reasonsRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  @Override
  public void injectMembers(CompletePartialPresenter instance) {
    injectReasonsRepository(instance, reasonsRepositoryProvider.get());
    injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
  }

  /**
   * Assigns the value as given, null included, without going through any provider.
   */
  public static void injectReasonsRepository(CompletePartialPresenter instance,
      ReasonsRepository reasonsRepository) {
    instance.reasonsRepository = reasonsRepository;
  }

  public static void injectShipmentLocationRepository(CompletePartialPresenter instance,
      ShipmentLocationRepository shipmentLocationRepository) {
    instance.shipmentLocationRepository = shipmentLocationRepository;
  }
}
