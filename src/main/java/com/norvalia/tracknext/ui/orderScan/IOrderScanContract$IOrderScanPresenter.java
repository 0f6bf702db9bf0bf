package com.norvalia.tracknext.ui.orderScan;

import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;

import java.util.List;

/**
 * Presenter side of the order scan screen. It takes the scanned and selected order lists from the
 * view and builds requests from them.
 */
public interface IOrderScanContract$IOrderScanPresenter {

    void prepareRequest(List<BarcodeScanModel.DataBean> orderScanList, boolean isManifest,
                        List<BarcodeScanModel.DataBean> selectedOrderList);

    void prepareRequestWithOrders(List<BarcodeScanModel.DataBean> orderScanList, boolean showTripDetails, boolean isManifest, boolean showOrderDetails,
                                  List<BarcodeScanModel.DataBean> selectedOrderList);

    void processOrderClicked(int orderId);

    boolean isOrderAlreadyAssigned(String serverId);

    void markBreakOnOff(boolean markBreakOn);

    void fetchOrderDetailsIfExist(String serverId, boolean showOrderDetails, boolean showTripDetails);
}
