/*
 * Declares a payment details presenter that reads bulk collected and paid amounts, shipment status
 * and location, cash and fee totals over arrays of ids, and whether all orders are prepaid. The
 * view declares nothing.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentPaymentDetails;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;

public interface IPaymentDetailsContract {
public interface IPaymentPresenter {
    double getBulkCashCollectedAmount();

    double getBulkCashPaidAmount();

    ShipmentLocationDTOsBean getShipmentLocation(long shipmentLocationId);

    ShipmentStatus getShipmentStatus(long shipmentLocationId);

    double getTotalCashAmount(String type, long[] shipmentIds, long[] shipmentLocationIds, String deliveryType);

    double getTotalEstimatedDeliveryFee(long[] shipmentLocationIds);

    void initializeBulkShipmentStatus(long[] shipmentLocationIds);

    boolean isAllOrderPrepaid(long[] shipmentLocationIds);
}

public interface IPaymentView {
}
}
