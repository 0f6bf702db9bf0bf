/*
 * Declares the two sides of the order-scan screen: requests its presenter takes, such as building
 * a scan request from scanned barcodes or fetching an order by server id, and view callbacks that
 * take back a scan, order or manifest response and drive loading, the OK button and navigation.
 */
package com.norvalia.tracknext.ui.orderScan;

import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;
import com.norvalia.tracknext.dataSource.domain.OrderScanModel;
import com.norvalia.tracknext.dataSource.domain.response.ManifestModelResponse;

import java.util.List;

public interface IOrderScanContract {
public interface IOrderScanPresenter {

    /**
     * orderScanList and selectedOrderList are two separate lists of the same bean type, passed
     * side by side.
     */
    void prepareRequest(List<BarcodeScanModel.DataBean> orderScanList, boolean isManifest,
                        List<BarcodeScanModel.DataBean> selectedOrderList);

    void prepareRequestWithOrders(List<BarcodeScanModel.DataBean> orderScanList, boolean showTripDetails, boolean isManifest, boolean showOrderDetails,
                                  List<BarcodeScanModel.DataBean> selectedOrderList);

    void processOrderClicked(int orderId);

    boolean isOrderAlreadyAssigned(String serverId);

    void markBreakOnOff(boolean markBreakOn);

    void fetchOrderDetailsIfExist(String serverId, boolean showOrderDetails, boolean showTripDetails);
}

public interface IOrderScanView {

    /**
     * There is one response callback for each response type: OrderScanModel, BarcodeScanModel and
     * ManifestModelResponse.
     */
    void processAPIResponseWithOldResponse(OrderScanModel assignOrderModel);

    void processAPIResponse(BarcodeScanModel assignOrderModel);

    void processAPIResponseForManifest(ManifestModelResponse assignOrderModel);

    void enableLoadingView();

    void dismissLoadingView();

    void setOkButtonState(boolean enabled);

    /**
     * Lets the presenter read the view's current scan list back.
     */
    List<BarcodeScanModel.DataBean> getOrderScanList();

    void showMessage(String message);

    void goToDashBoard();

    void goToTripScreen();

    void callAssignAPI();
}
}
