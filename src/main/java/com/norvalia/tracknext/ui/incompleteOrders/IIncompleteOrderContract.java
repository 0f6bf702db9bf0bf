/*
 * Declares the incomplete orders contracts. The presenter loads the order list, starts a trip,
 * re-attempts an order and answers isOnDemandSMVM. The view shows or hides the empty state,
 * refreshes, navigates and keeps a should-refresh flag through a getter and setter pair.
 */
package com.norvalia.tracknext.ui.incompleteOrders;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.response.InCompleteOrdersModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import java.util.List;

public interface IIncompleteOrderContract {
public interface IncompleteOrderPresenter {
    void init();
    void makeRequest();
    void startTrip(long shipmentId);
    List<InCompleteOrdersModel.DataBean> getShipmentLocationDetailsList();
    /**
     * Takes a single entry of the kind getShipmentLocationDetailsList returns.
     */
    void reAttemptAPI(InCompleteOrdersModel.DataBean dataBean);
    boolean isOnDemandSMVM();
}

public interface IncompleteOrderView {
    void gotoDisableAppActivity();
    void gotoOrderDetailsScreen(ShipmentLocationDTOsBean shipmentLocationDTOsBean);
    void hideEmptyState();
    boolean isShouldRefresh();
    void showEmptyState();
    void showMessage(String message, SnackBarBuilder.SnackType snackType, SnackBarBuilder.SnackPosition snackPosition, int length);
    void setShouldRefresh(boolean shouldRefresh);
    void onRefresh();
    void sendStartTripBoradcast();
    void notifyAdapterOfDataChange();
    void currentOrderTaskCompleted(ShipmentLocationDTOsBean shipmentLocationDTOsBean);
    void clearCurrentOrderRecyclerViewPool();
    void uiResetHandling();
}
}
