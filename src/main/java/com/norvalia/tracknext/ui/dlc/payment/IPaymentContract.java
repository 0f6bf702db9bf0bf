package com.norvalia.tracknext.ui.dlc.payment;

import com.norvalia.tracknext.dataSource.domain.CashCollected;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import org.json.JSONObject;

import java.util.Map;

public interface IPaymentContract {
/**
 * Operations the payment screen calls on its presenter: totals after crate or line-item load and
 * unload, prepaid checks, and recording collected cash online or offline.
 */
public interface IPaymentPresenter {
    ShipmentStatus getShipmentStatus(long id);

    ShipmentLocationDTOsBean getShipmentLocation(long id);

    ShipmentLocationDTOsBean getShipmentLocationByShipmentId(long shipmentId);

    Map<Long, Double> getTotalEstimatedDeliveryFee(long[] ids);

    /**
     * Single and bulk methods come in pairs; the bulk form takes id arrays where the single form
     * takes one id each.
     */
    double getTotalAmountAfterCrateLoad(long firstId, long secondId, String type);

    double getBulkTotalAmountAfterCrateLoad(long[] firstIds, long[] secondIds, String type);

    double getTotalAmountAfterLineItemLoad(String key, long firstId, long secondId, String type);

    double getBulkTotalAmountAfterLineItemLoad(String key, long[] firstIds, long[] secondIds, String type);

    double getTotalAmountAfterLineItemUnload(String key, long firstId, long secondId, String type);

    double getBulkTotalAmountAfterLineItemUnload(String key, long[] firstIds, long[] secondIds, String type);

    double getTotalAmountAfterCraterUnload(long firstId, long secondId, String type);

    double getBulkTotalAmountAfterCrateUnload(long[] firstIds, long[] secondIds, String type);

    boolean isAllOrderPrepaid(long[] ids);

    void initializeBulkShipmentStatus(long[] ids);

    boolean isLoadMandatory();

    boolean isUnloadMandatory();

    void updateCashCollected(long id, double amount, boolean flag, String first, String second, String third, JSONObject data);

    void updateBulkCashCollected(boolean flag, String first, String second, String third, JSONObject data);

    double getTotalCashAmountForAll(String key, long[] firstIds, long[] secondIds, String type);

    double getBulkCashCollectedAmount();

    int getBulkCashCollectedStatusValue();

    double getBulkCashPaidAmount();

    int getBulkCashPaidStatusValue();

    /**
     * Takes the same arguments as offlineCollectedCashCall; only the offline variant returns an
     * OfflineData to the caller.
     */
    void onlineCollectedCashCall(boolean flag, String first, String second, int value, ShipmentLocationDTOsBean shipmentLocation, long[] ids, long id, String third, JSONObject data, CashCollected cashCollected, boolean isBulk, Map<Long, Double> deliveryFees);

    OfflineData offlineCollectedCashCall(boolean flag, String first, String second, int value, ShipmentLocationDTOsBean shipmentLocation, long[] ids, long id, String third, JSONObject data, CashCollected cashCollected, boolean isBulk, Map<Long, Double> deliveryFees);

    boolean isOfflineQueueRequired(long id);
}

/**
 * The presenter's only callback into the payment screen: showing a snackbar message.
 */
public interface IPaymentView {
    void showMessage(String message, SnackBarBuilder.SnackType snackType, SnackBarBuilder.SnackPosition snackPosition, int duration);
}
}
