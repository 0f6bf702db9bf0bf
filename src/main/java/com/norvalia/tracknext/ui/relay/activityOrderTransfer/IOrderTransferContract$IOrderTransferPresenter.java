package com.norvalia.tracknext.ui.relay.activityOrderTransfer;

import java.util.ArrayList;

public interface IOrderTransferContract$IOrderTransferPresenter {

    /**
     * Asks for the listed shipments to go to deliveryBoyId.
     */
    void transferOrder(long deliveryBoyId, ArrayList<Long> mShipmentIds);
    void requestDeliveryBoysDetails();
}
