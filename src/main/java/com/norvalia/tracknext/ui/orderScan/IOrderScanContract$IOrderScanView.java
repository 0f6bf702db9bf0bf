package com.norvalia.tracknext.ui.orderScan;

import com.norvalia.tracknext.dataSource.domain.BarcodeScanModel;
import com.norvalia.tracknext.dataSource.domain.OrderScanModel;
import com.norvalia.tracknext.dataSource.domain.response.ManifestModelResponse;

import java.util.List;

/**
 * View side of the order scan screen. There are separate handlers for three response shapes: the
 * older order response, barcode scan results and manifest results.
 */
public interface IOrderScanContract$IOrderScanView {

    void processAPIResponseWithOldResponse(OrderScanModel assignOrderModel);

    void processAPIResponse(BarcodeScanModel assignOrderModel);

    void processAPIResponseForManifest(ManifestModelResponse assignOrderModel);

    void enableLoadingView();

    void dismissLoadingView();

    void setOkButtonState(boolean enabled);

    /**
     * Lets the presenter read the list the screen currently holds, instead of keeping its own
     * copy.
     */
    List<BarcodeScanModel.DataBean> getOrderScanList();

    void showMessage(String message);

    void goToDashBoard();

    void goToTripScreen();

    void callAssignAPI();
}
