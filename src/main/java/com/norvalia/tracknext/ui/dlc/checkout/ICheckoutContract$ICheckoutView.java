package com.norvalia.tracknext.ui.dlc.checkout;

/**
 * The checkout presenter receives this interface as mView and uses it to navigate away from
 * checkout.
 */
public interface ICheckoutContract$ICheckoutView {

    void redirectToDashBoard();

    void redirectToGroupReasons();

    void redirectToReasonScreen(boolean isHubActivity, long shipmentLocationId);

}
