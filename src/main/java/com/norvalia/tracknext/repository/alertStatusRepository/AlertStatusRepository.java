package com.norvalia.tracknext.repository.alertStatusRepository;

import com.norvalia.tracknext.dataSource.domain.AlertStatusModel;

import java.util.List;

public interface AlertStatusRepository {
    List<AlertStatusModel> loadOrdersForAlert(boolean isOrders);

    /**
     * The long[] returned here has the same type that getClientShipmentIds and the bulk
     * updateAlertStatus take.
     */
    long[] getGroupedOrders(int mStatusId, boolean mIsOrder, int mAlertType);

    String[] getClientShipmentIds(long[] mOrderIds);

    /**
     * The single-id form reports success as a boolean; the bulk form below returns nothing.
     */
    boolean updateAlertStatus(long alertId, int status);

    void updateAlertStatus(long[] mOrderIds, int status);

    boolean isOrderGrouped(int shipmentId);

    void deleteAll();

    /**
     *update order status in db
     * @param ShipmentId shipmentId
     * @param status shipment status
     * @param statusName shipment statusName
     */
    boolean updateOrderStatusByShipmentId(long ShipmentId,String status,String statusName);
}
