package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails;

import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import javax.inject.Provider;

/**
 * This class is used to inject dependencies into PaymentDetailsPresenter
 */
public final class PaymentDetailsPresenter_Factory implements Provider<PaymentDetailsPresenter> {
    private Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider;
    private Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider;

    public PaymentDetailsPresenter_Factory(
            Provider<ShipmentLocationRepository> shipmentLocationRepositoryProvider,
            Provider<ShipmentStatusRepository> shipmentStatusRepositoryProvider) {
        this.shipmentLocationRepositoryProvider = shipmentLocationRepositoryProvider;
        this.shipmentStatusRepositoryProvider = shipmentStatusRepositoryProvider;
    }

    /**
     * This method is used to create a new PaymentDetailsPresenter
     *
     * @return object of PaymentDetailsPresenter
     */
    public static PaymentDetailsPresenter newInstance() {
        return new PaymentDetailsPresenter();
    }


    /**
     * This method is used to create PaymentDetailsPresenter and inject its member dependencies
     *
     * @return object of PaymentDetailsPresenter
     */
    @Override
    public PaymentDetailsPresenter get() {
        // Each call builds a new presenter. Its repository fields stay null until the two
        // injections below run, so the instance must not be used before they finish.
        PaymentDetailsPresenter instance = newInstance();
        PaymentDetailsPresenter_MembersInjector.injectShipmentLocationRepository(instance,
                shipmentLocationRepositoryProvider.get());
        PaymentDetailsPresenter_MembersInjector.injectShipmentStatusRepository(instance,
                shipmentStatusRepositoryProvider.get());
        return instance;
    }
}
