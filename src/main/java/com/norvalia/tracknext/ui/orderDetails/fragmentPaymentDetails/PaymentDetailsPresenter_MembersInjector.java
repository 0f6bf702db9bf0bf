package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails;

import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class is used to inject dependencies into PaymentDetailsPresenter using member injection
 */
public final class PaymentDetailsPresenter_MembersInjector implements MembersInjector<PaymentDetailsPresenter> {
    private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;
    private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

    public PaymentDetailsPresenter_MembersInjector(
            Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
            Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider) {
        this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
        this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    }

    /**
     * This method is used to inject shipmentLocationRepository into PaymentDetailsPresenter
     *
     * @param instance                   - target for injecting shipmentLocationRepository
     * @param shipmentLocationRepository -shipmentLocationRepository
     */
    public static void injectShipmentLocationRepository(PaymentDetailsPresenter instance,
                                                        ShipmentLocationRepository shipmentLocationRepository) {
        // A direct write to the public field. The presenter declares no setter, and its
        // constructor takes no arguments.
        instance.shipmentLocationRepository = shipmentLocationRepository;
    }

    /**
     * This method is used to inject shipmentStatusRepository into PaymentDetailsPresenter
     *
     * @param instance                 - target for injecting shipmentStatusRepository
     * @param shipmentStatusRepository -shipmentStatusRepository
     */
    public static void injectShipmentStatusRepository(PaymentDetailsPresenter instance,
                                                      ShipmentStatusRepository shipmentStatusRepository) {
        // Replaces any repository already set. An existing BulkShipmentStatus built from the old
        // one is not rebuilt.
        instance.shipmentStatusRepository = shipmentStatusRepository;
    }

    /**
     * This method is used inject dependencies into PaymentDetailsPresenter
     *
     * @param instance - target for injecting dependencies
     */
    @Override
    public void injectMembers(PaymentDetailsPresenter instance) {
        // Each call asks both providers for a value and writes the location repository first, the
        // same order used by the factory's get.
        injectShipmentLocationRepository(instance, shipmentLocationRepositoryProvider.get());
        injectShipmentStatusRepository(instance, shipmentStatusRepositoryProvider.get());
    }
}
