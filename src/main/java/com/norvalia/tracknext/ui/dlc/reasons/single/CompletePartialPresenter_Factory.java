/*
 * Creates CompletePartialPresenter instances. get builds a fresh presenter with the no-argument
 * constructor, then sets its two repository fields from the stored providers through the
 * presenter's static member-injection methods.
 */
package com.norvalia.tracknext.ui.dlc.reasons.single;

import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

import javax.inject.Provider;

public final class CompletePartialPresenter_Factory implements Provider<CompletePartialPresenter> {
  private Provider<ReasonsRepository> reasonsRepositoryProvider;

  private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;

  public CompletePartialPresenter_Factory(Provider<ReasonsRepository> reasonsRepositoryProvider,
      Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider) {
    this.reasonsRepositoryProvider = reasonsRepositoryProvider;
    this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
  }

  @Override
  public CompletePartialPresenter get() {
    // Each get returns a new presenter and reads both providers again; any sharing of presenters
    // comes from how this factory is bound.
    CompletePartialPresenter instance = newInstance();
    CompletePartialPresenter_MembersInjector.injectReasonsRepository(instance, reasonsRepositoryProvider.get());
    CompletePartialPresenter_MembersInjector.injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns an object whose repository fields are not yet set.
   */
  public static CompletePartialPresenter newInstance() {
    return new CompletePartialPresenter();
  }
}
