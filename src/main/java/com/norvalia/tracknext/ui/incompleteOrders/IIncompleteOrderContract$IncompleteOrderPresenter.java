package com.norvalia.tracknext.ui.incompleteOrders;

import com.norvalia.tracknext.dataSource.domain.response.InCompleteOrdersModel;

import java.util.List;

/**
 * Actions the incomplete-orders screen asks of its presenter.
 */
public interface IIncompleteOrderContract$IncompleteOrderPresenter {
    void init();
    void makeRequest();
    /**
     * Takes the shipment details id of the order whose trip should start.
     */
    void startTrip(long j);
    List<InCompleteOrdersModel.DataBean> getShipmentLocationDetailsList();
    void reAttemptAPI(InCompleteOrdersModel.DataBean dataBean);
    boolean isOnDemandSMVM();
}
