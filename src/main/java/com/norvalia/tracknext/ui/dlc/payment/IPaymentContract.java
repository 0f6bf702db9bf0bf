/*
 * Declares the payment step's presenter and view contracts. Totals come in single and bulk forms,
 * for crates or line items and for load or unload. A single form takes one shipment detail id and
 * one location id, a bulk form takes an array of each, and every form takes a delivery type.
 * Collected cash is recorded for one location or in bulk. It is sent either through an online call
 * or through an offline call that returns an OfflineData. The view only shows snack bar messages.
 */
package com.norvalia.tracknext.ui.dlc.payment;

import com.norvalia.tracknext.dataSource.domain.CashCollected;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import org.json.JSONObject;

import java.util.Map;

public interface IPaymentContract {
public interface IPaymentPresenter {
    ShipmentStatus getShipmentStatus(long id);

    ShipmentLocationDTOsBean getShipmentLocation(long id);

    ShipmentLocationDTOsBean getShipmentLocationByShipmentId(long shipmentLocationId);

    /**
     * Returns a Long-keyed map of Double fees, while IPaymentDetailsContract's method of the same
     * name returns a single double.
     */
    Map<Long, Double> getTotalEstimatedDeliveryFee(long[] shipmentLocationIds);

    double getTotalAmountAfterCrateLoad(long shipmentDetailsId, long shipmentLocationId, String deliveryType);

    double getBulkTotalAmountAfterCrateLoad(long[] shipmentDetailsIds, long[] shipmentLocationIds, String deliveryType);

    /**
     * The line item forms take a perspective string; the crate forms do not.
     */
    double getTotalAmountAfterLineItemLoad(String perspective, long shipmentDetailsId, long shipmentLocationId, String deliveryType);

    double getBulkTotalAmountAfterLineItemLoad(String perspective, long[] shipmentDetailsIds, long[] shipmentLocationIds, String deliveryType);

    double getTotalAmountAfterLineItemUnload(String perspective, long shipmentDetailsId, long shipmentLocationId, String deliveryType);

    double getBulkTotalAmountAfterLineItemUnload(String perspective, long[] shipmentDetailsIds, long[] shipmentLocationIds, String deliveryType);

    double getTotalAmountAfterCraterUnload(long shipmentDetailsId, long shipmentLocationId, String deliveryType);

    double getBulkTotalAmountAfterCrateUnload(long[] shipmentDetailsIds, long[] shipmentLocationIds, String deliveryType);

    boolean isAllOrderPrepaid(long[] ids);

    void initializeBulkShipmentStatus(long[] shipmentLocationIds);

    boolean isLoadMandatory();

    boolean isUnloadMandatory();

    void updateCashCollected(long shipmentLocationId, double amount, boolean paymentInLocal, String deliveryTypeCd, String transactionId, String cashCollectedMode, JSONObject paymentTypeDetails);

    /**
     * Takes no location ids, so the presenter must already hold the bulk selection this update
     * applies to.
     */
    void updateBulkCashCollected(boolean paymentInLocal, String deliveryTypeCd, String transactionId, String cashCollectedMode, JSONObject paymentTypeDetails);

    double getTotalCashAmountForAll(String perspective, long[] shipmentDetailsIds, long[] shipmentLocationIds, String deliveryType);

    /**
     * Like the bulk cash update, the four bulk getters take no arguments and report state the
     * presenter already holds.
     */
    double getBulkCashCollectedAmount();

    int getBulkCashCollectedStatusValue();

    double getBulkCashPaidAmount();

    int getBulkCashPaidStatusValue();

    /**
     * Takes the same parameters as offlineCollectedCashCall but returns nothing, while the offline
     * form hands back an OfflineData.
     */
    void onlineCollectedCashCall(boolean isBulkSelection, String paymentSubType, String updatedOnDt, int sid, ShipmentLocationDTOsBean shipmentLocation, long[] ids, long reasonId, String comment, JSONObject object, CashCollected cashCollected, boolean isAutoApplyAdjustment, Map<Long, Double> appliedAdjustmentMap);

    OfflineData offlineCollectedCashCall(boolean isBulkSelection, String paymentSubType, String updatedOnDt, int sid, ShipmentLocationDTOsBean shipmentLocation, long[] ids, long reasonId, String comment, JSONObject object, CashCollected cashCollected, boolean isAutoApplyAdjustment, Map<Long, Double> appliedAdjustmentMap);

    boolean isOfflineQueueRequired(long id);
}

public interface IPaymentView {
    void showMessage(String message, SnackBarBuilder.SnackType snackType, SnackBarBuilder.SnackPosition snackPosition, int duration);
}
}
