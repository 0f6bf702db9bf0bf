package com.norvalia.tracknext.ui.customerOrderDetails;

public interface ICustomerOrderDetailsTabContract$ICustomerOrderDetailsTabPresenter {
    /**
     * Asks for the custom form names and their positions for one shipment.
     */
    void requestCustomFormNameAndPosition(long shipmentId);
}
