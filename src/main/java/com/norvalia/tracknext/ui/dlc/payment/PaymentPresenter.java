/*
 * Computes the cash to collect for one or several shipment locations, and records that collection
 * in local status, in an offline queue and on the server. The pricing methods read crates or their
 * line items, price what has been loaded or unloaded, and rebuild collectedAmountMap with a
 * per-location amount. The collection calls reuse that map, so a pricing method normally runs
 * before a bulk collection; if the map is empty, they fall back to the repository's order totals.
 * A collection first builds and saves an offline row, then records the payment in local status,
 * then posts the same data in one of two request shapes chosen by a client property. The response
 * callbacks then update the offline row and the view. The bulk status getters and
 * updateBulkCashCollected need initializeBulkShipmentStatus to have run first.
 */
package com.norvalia.tracknext.ui.dlc.payment;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.BulkShipmentStatus;
import com.norvalia.tracknext.dataSource.domain.CashCollected;
import com.norvalia.tracknext.dataSource.domain.GsonResponse;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonArrayCallBack;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter behind the payment screen contract; it reaches the screen only through mView, which
 * the response callbacks use to show warnings from server replies.
 */
public class PaymentPresenter implements IPaymentContract.IPaymentPresenter {

    /**
     * Log tag used by every LoggerUtility call here and passed to the CommonUtility helpers, so
     * their log lines carry this class name.
     */
    private static final String TAG = PaymentPresenter.class.getSimpleName();

    /**
     * Application context, used for the connectivity check in isOfflineQueueRequired and to read
     * the Payment string resource.
     */
    @Inject
    public Context context;

    /**
     * Sends the cash-collection request: jsonObjectRequest for the batch shape and
     * jsonArrayRequest for the older array shape.
     */
    @Inject
    public APIDataSource apiDataSource;

    /**
     * Supplies the Payment label and is handed to CommonUtility.errorHandling when a request
     * fails.
     */
    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public UserRepository userRepository;

    /**
     * Source of location rows, payment-type maps and the per-location order totals that stand in
     * for collectedAmountMap when it is empty.
     */
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    /**
     * Answers the menu-access questions: ADD_CRATES_ITEMS in the amount formulas, the three crate
     * and item access keys while building payment JSON, and the LOAD and UNLOAD mandatory flags.
     */
    @Inject
    public MenuAccessRepository menuAccessRepository;

    /**
     * Holds per-location loaded and unloaded flags and receives both the single and the bulk
     * cash-collected updates.
     */
    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;

    @Inject
    public ReasonsRepository reasonsRepository;

    /**
     * Passed to CommonUtility so that it can add the stored latest latitude and longitude to each
     * payment JSON object.
     */
    @Inject
    public PreferencesManager preferencesManager;

    /**
     * Stores the queued payment row, reads it back after saving, and reports whether a location
     * must go through the queue.
     */
    @Inject
    public OfflineRepository offlineRepository;

    /**
     * Read on every collection call to choose between the batch request shape and the older array
     * shape.
     */
    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    /**
     * Supplies crate rows with their line items and counts crates by status, both for presence
     * checks and for gating ALLMILE rows.
     */
    @Inject
    public ShipmentCrateRepository shipmentCrateRepository;

    /**
     * Counts line items by status for isLineItemPresent.
     */
    @Inject
    public ShipmentLineItemRepository shipmentLineItemRepository;

    /**
     * Created by initializeBulkShipmentStatus. The bulk status getters and updateBulkCashCollected
     * dereference it, so they fail if they are called before that.
     */
    private BulkShipmentStatus bulkShipmentStatus;

    /**
     * The payment view, injected like the repositories; the success callbacks show server messages
     * through it.
     */
    @Inject
    public IPaymentContract.IPaymentView mView;

    /**
     * Location ids saved by the last initializeBulkShipmentStatus call, read by the two bulk cash
     * amount getters.
     */
    private long[] shipmentLocationIds;

    /**
     * Request URL, chosen inside onlineCollectedCashCall just before sending; each call overwrites
     * it, and the request reads it right after.
     */
    private String cashCollectionUrl = "";

    /**
     * Label text resolved on each online call and passed to the offline success and error updates
     * made in the callbacks.
     */
    private String LABEL_PAYMENT = "";

    /**
     * Recreated together with gson in every success callback, to parse the server reply into a
     * GsonResponse.
     */
    private GsonBuilder gsonBuilder;

    private Gson gson;

    /**
     * Keys of the map returned by the two pricing methods. TOTAL, LOAD and UNLOAD hold money sums.
     * The two IS_ANY keys hold 1.0 if at least one counted item had that status, and 0.0
     * otherwise, so the == 1.0 tests elsewhere compare against exact values.
     */
    private static final String TOTAL = "TOTAL", LOAD = "LOAD", UNLOAD = "UNLOAD", IS_ANY_ITEM_LOADED = "IS_ANY_ITEM_LOADED", IS_ANY_ITEM_UNLOADED = "IS_ANY_ITEM_UNLOADED";

    /**
     * Static, so every instance shares it; isAllOrderPrepaid replaces it on each call.
     */
    private static Map<Long, String> paymentTypeMap;

    /**
     * Amount per shipment location id. Each pricing method replaces it with a fresh map. The bulk
     * total methods test membership in it, the bulk collection calls send its values and write
     * them to local status, and adjustments are added into it in place.
     */
    private Map<Long, Double> collectedAmountMap = new HashMap<Long, Double>();
    /**
     * Set from the client property on each collection call; true selects the batch request shape
     * with its fixed action ids.
     */
    private boolean isAPIVersionTwo = false;

    /**
     * Built by the injector. Collaborators arrive by field injection, which the injector performs
     * after the constructor returns, so the constructor only logs.
     */
    @Inject
    public PaymentPresenter() {
        LoggerUtility.i(TAG, "Initializing Payment View");
        if (mView == null) {
            LoggerUtility.i(TAG, "Payment View is null");
        } else {
            LoggerUtility.i(TAG, "Payment View is initialized");
        }
    }

    @Override
    public double getBulkCashCollectedAmount() {
        // Sums over the ids saved by initializeBulkShipmentStatus, so that call must come first
        // for the sum to cover the current selection.
        return shipmentStatusRepository.getBulkCashCollectedAmount(shipmentLocationIds);
    }

    @Override
    public int getBulkCashCollectedStatusValue() {
        // Delegates to the BulkShipmentStatus built over the saved ids.
        return bulkShipmentStatus.getBulkCashCollectedStatusValue();
    }

    @Override
    public double getBulkCashPaidAmount() {
        // Same id source as getBulkCashCollectedAmount, but sums the paid amounts.
        return shipmentStatusRepository.getBulkCashPaidAmount(shipmentLocationIds);
    }

    @Override
    public int getBulkCashPaidStatusValue() {
        // Delegates to the BulkShipmentStatus built at initialization.
        return bulkShipmentStatus.getBulkCashPaidStatusValue();
    }

    /**
     * Cash to collect at pickup for several locations after crates are loaded. The crate rows are
     * priced first. The cash amount of qualifying locations is then summed, and the two are
     * combined when any crate is loaded. When nothing is loaded, the method falls back to each
     * location's own status and crate presence.
     */
    @Override
    public double getBulkTotalAmountAfterCrateLoad(long[] shipmentDetailsIds, long shipmentLocationIds[], String deliveryType) {
        double totalCollectedAmount = 0.0;
        LoggerUtility.e(TAG, "PaymentCondition_getBulkTotalAmountAfterCrateLoad");
        // Argument 1 selects the crate set that the load variants read; the unload variants pass
        // 2.
        ArrayList<ShipmentCrateMobileDTOsBean> crateList = shipmentCrateRepository.getBulkCrateLineItem(1, shipmentDetailsIds);
        List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeanList = shipmentLocationRepository.getBulkShipmentLocation(shipmentLocationIds);
        shipmentLocationRepository.getShipmentLocationPaymentDataByLocationIds(shipmentLocationIds);
        // Must run before the loop below, because it rebuilds collectedAmountMap, and that map's
        // keys decide which ALLMILE pickup COP locations count.
        Map<String, Double> crateMap = getCrateLoadedUnloadedAmount(crateList, deliveryType);
        double totalAmount = 0.0;
        // totalAmount sums the cash amounts of non-PREPAID locations. An ALLMILE pickup COP
        // location counts only when something is loaded and it has an entry in collectedAmountMap.
        // Any non-ALLMILE location always counts. Other ALLMILE locations never count.
        for (ShipmentLocationDTOsBean bean : shipmentLocationDTOsBeanList) {
            if (!bean.getPaymentType().equalsIgnoreCase("PREPAID")) {
                if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(bean.getDeliveryTypeCd()) && bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                        && bean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                    if (crateMap.get(IS_ANY_ITEM_LOADED) == 1.0 && collectedAmountMap.containsKey(bean.getShipmentLocationId())) {
                        totalAmount += bean.getCashAmount();
                    }
                } else if (!bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                    totalAmount += bean.getCashAmount();
                }
            }
        }
        // Example: crates priced at TOTAL 30 and LOAD 20, with totalAmount 50. With
        // ADD_CRATES_ITEMS granted, 50 > 30, so the result is 20 - 30 + 50 = 40. A totalAmount of
        // 25 would give LOAD, 20. Without that access any positive totalAmount takes the first
        // formula, so 25 gives 20 - 30 + 25 = 15.
        if (crateMap.get(IS_ANY_ITEM_LOADED) == 1.0) {
            if (totalAmount > 0.0 && (!menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS") || (totalAmount > crateMap.get(TOTAL)))) {
                // LOAD minus TOTAL is minus the price of the units not loaded, so this formula
                // takes the locations' cash amount and deducts what stayed behind.
                totalCollectedAmount = crateMap.get(LOAD) - crateMap.get(TOTAL) + totalAmount;
            } else {
                // Reached when totalAmount is 0 or, with crate access granted, not above the crate
                // price; only the loaded crate value is due.
                totalCollectedAmount = crateMap.get(LOAD);
            }
        } else {
            // No crate is loaded, so each location is judged on its own. It adds its cash amount
            // only when isCratePresent finds none of its crates packed or loaded for this delivery
            // type and its loaded status is 1. The same ALLMILE pickup COP or non-ALLMILE rule
            // applies as above.
            for (ShipmentLocationDTOsBean bean : shipmentLocationDTOsBeanList) {
                if (!isCratePresent(bean.getShipmentDetailsId(), deliveryType)) {
                    // One status lookup per location; the loaded status flag compared below is 1
                    // when the location is marked loaded.
                    ShipmentStatus status = shipmentStatusRepository.getShipmentStatusByLocationId(bean.getShipmentLocationId());
                    if (status.getLoadedStatus() == 1) {
                        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(bean.getDeliveryTypeCd()) && bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                                && bean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                            totalCollectedAmount += bean.getCashAmount();
                        } else if (!bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                            totalCollectedAmount += bean.getCashAmount();
                        }
                    } else {
                        totalCollectedAmount += 0.0;
                    }
                } else {
                    totalCollectedAmount += 0.0;
                }
            }
        }
        return totalCollectedAmount;
    }

    /**
     * Unload counterpart of getBulkTotalAmountAfterCrateLoad. It reads crate set 2, ALLMILE
     * locations count only as delivery with COD, the IS_ANY_ITEM_UNLOADED flag and the UNLOAD sum
     * replace their load counterparts, and the fallback checks the unloaded status.
     */
    @Override
    public double getBulkTotalAmountAfterCrateUnload(long[] shipmentDetailsIds, long shipmentLocationIds[], String deliveryType) {
        double totalCollectedAmount = 0.0;
        LoggerUtility.e(TAG, "PaymentCondition_getBulkTotalAmountAfterCrateUnload");
        ArrayList<ShipmentCrateMobileDTOsBean> crateList = shipmentCrateRepository.getBulkCrateLineItem(2, shipmentDetailsIds);
        List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeanList = shipmentLocationRepository.getBulkShipmentLocation(shipmentLocationIds);
        // Rebuilds collectedAmountMap before the loop. For ALLMILE delivery COD locations, only
        // UNLOADED crates create an entry, which the containsKey test below relies on.
        Map<String, Double> crateMap = getCrateLoadedUnloadedAmount(crateList, deliveryType);
        double totalAmount = 0.0;
        for (ShipmentLocationDTOsBean bean : shipmentLocationDTOsBeanList) {
            if (!bean.getPaymentType().equalsIgnoreCase("PREPAID")) {
                if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(bean.getDeliveryTypeCd()) && bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                        && bean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                    if (crateMap.get(IS_ANY_ITEM_UNLOADED) == 1.0 && collectedAmountMap.containsKey(bean.getShipmentLocationId())) {
                        totalAmount += bean.getCashAmount();
                    }
                } else if (!bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                    totalAmount += bean.getCashAmount();
                }
            }
        }
        // Example: TOTAL 60, UNLOAD 45 and totalAmount 70, with ADD_CRATES_ITEMS granted. 70 > 60
        // gives 45 - 60 + 70 = 55, the cash amount less the 15 not unloaded.
        if (crateMap.get(IS_ANY_ITEM_UNLOADED) == 1.0) {
            if (totalAmount > 0.0 && (!menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS") || (totalAmount > crateMap.get(TOTAL)))) {
                totalCollectedAmount = crateMap.get(UNLOAD) - crateMap.get(TOTAL) + totalAmount;
            } else {
                // Nothing above the crate price is owed, so only the unloaded crate value is due.
                totalCollectedAmount = crateMap.get(UNLOAD);
            }
        } else {
            // Fallback when no crate is unloaded: a location adds its cash amount only when it has
            // no crate present for this delivery type and its unloaded status is 1.
            for (ShipmentLocationDTOsBean bean : shipmentLocationDTOsBeanList) {
                if (!isCratePresent(bean.getShipmentDetailsId(), deliveryType)) {
                    ShipmentStatus status = shipmentStatusRepository.getShipmentStatusByLocationId(bean.getShipmentLocationId());
                    if (status.getUnloadedStatus() == 1) {
                        if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(bean.getDeliveryTypeCd()) && bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                                && bean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                            totalCollectedAmount += bean.getCashAmount();
                        } else if (!bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                            totalCollectedAmount += bean.getCashAmount();
                        }
                    } else {
                        totalCollectedAmount += 0.0;
                    }
                } else {
                    totalCollectedAmount += 0.0;
                }
            }
        }
        return totalCollectedAmount;
    }

    /**
     * Line-item version of the bulk load total. It prices the individual items inside each crate
     * instead of whole crates. Its fallback also requires that no line item of the shipment is
     * packed or loaded.
     */
    @Override
    public double getBulkTotalAmountAfterLineItemLoad(String perspective, long[] shipmentDetailsIds, long shipmentLocationIds[], String deliveryType) {
        double totalCollectedAmount = 0.0;
        LoggerUtility.e(TAG, "PaymentCondition_getBulkTotalAmountAfterLineItemLoad");
        ArrayList<ShipmentCrateMobileDTOsBean> crateList = shipmentCrateRepository.getBulkCrateLineItem(1, shipmentDetailsIds);
        List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeanList = shipmentLocationRepository.getBulkShipmentLocation(shipmentLocationIds);
        // Rebuilds collectedAmountMap from item prices. For ALLMILE pickup COP, an entry exists
        // only when the crate itself is LOADED.
        Map<String, Double> lineItemMap = getLineItemLoadedUnloadedAmount(crateList, deliveryType);
        double totalAmount = 0.0;
        for (ShipmentLocationDTOsBean bean : shipmentLocationDTOsBeanList) {
            if (!bean.getPaymentType().equalsIgnoreCase("PREPAID")) {
                if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(bean.getDeliveryTypeCd()) && bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                        && bean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                    if (lineItemMap.get(IS_ANY_ITEM_LOADED) == 1.0 && collectedAmountMap.containsKey(bean.getShipmentLocationId())) {
                        totalAmount += bean.getCashAmount();
                    }
                } else if (!bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                    totalAmount += bean.getCashAmount();
                }
            }
        }
        // Example: items of quantity 5 at 4 (TOTAL 20), 3 of them loaded (LOAD 12), and
        // totalAmount 30 with access granted. 30 > 20 gives 12 - 20 + 30 = 22.
        if (lineItemMap.get(IS_ANY_ITEM_LOADED) == 1.0) {
            if (totalAmount > 0.0 && (!menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS") || (totalAmount > lineItemMap.get(TOTAL)))) {
                totalCollectedAmount = lineItemMap.get(LOAD) - lineItemMap.get(TOTAL) + totalAmount;
            } else {
                totalCollectedAmount = lineItemMap.get(LOAD);
            }
        } else {
            for (ShipmentLocationDTOsBean bean : shipmentLocationDTOsBeanList) {
                // Both checks must be false. A location with any crate or line item counted as
                // present for this delivery type adds nothing here, even if it is marked loaded.
                if (!isCratePresent(bean.getShipmentDetailsId(), deliveryType) && !isLineItemPresent(bean.getShipmentDetailsId(), deliveryType)) {
                    ShipmentStatus status = shipmentStatusRepository.getShipmentStatusByLocationId(bean.getShipmentLocationId());
                    if (status.getLoadedStatus() == 1) {
                        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(bean.getDeliveryTypeCd()) && bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                                && bean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                            totalCollectedAmount += bean.getCashAmount();
                        } else if (!bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                            totalCollectedAmount += bean.getCashAmount();
                        }
                    } else {
                        totalCollectedAmount += 0.0;
                    }
                } else {
                    totalCollectedAmount += 0.0;
                }
            }
        }
        return totalCollectedAmount;
    }

    /**
     * Unload counterpart of the line-item load total: crate set 2, delivery COD for ALLMILE,
     * UNLOAD sums, and the unloaded status in the fallback.
     */
    @Override
    public double getBulkTotalAmountAfterLineItemUnload(String perspective, long[] shipmentDetailsIds, long shipmentLocationIds[], String deliveryType) {
        double totalCollectedAmount = 0.0;
        LoggerUtility.e(TAG, "PaymentCondition_getBulkTotalAmountAfterLineItemUnload");
        ArrayList<ShipmentCrateMobileDTOsBean> crateList = shipmentCrateRepository.getBulkCrateLineItem(2, shipmentDetailsIds);
        List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeanList = shipmentLocationRepository.getBulkShipmentLocation(shipmentLocationIds);
        // Rebuilds collectedAmountMap. For ALLMILE delivery COD, only crates whose own status is
        // UNLOADED create an entry.
        Map<String, Double> lineItemMap = getLineItemLoadedUnloadedAmount(crateList, deliveryType);
        double totalAmount = 0.0;
        for (ShipmentLocationDTOsBean bean : shipmentLocationDTOsBeanList) {
            if (!bean.getPaymentType().equalsIgnoreCase("PREPAID")) {
                if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(bean.getDeliveryTypeCd()) && bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                        && bean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                    if (lineItemMap.get(IS_ANY_ITEM_UNLOADED) == 1.0 && collectedAmountMap.containsKey(bean.getShipmentLocationId())) {
                        totalAmount += bean.getCashAmount();
                    }
                } else if (!bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                    totalAmount += bean.getCashAmount();
                }
            }
        }
        // Example: TOTAL 40, UNLOAD 30, totalAmount 35 and access granted. 35 is not below 40 and
        // not above it, so the result is UNLOAD, 30.
        if (lineItemMap.get(IS_ANY_ITEM_UNLOADED) == 1.0) {
            if (totalAmount > 0.0 && (!menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS") || (totalAmount > lineItemMap.get(TOTAL)))) {
                totalCollectedAmount = lineItemMap.get(UNLOAD) - lineItemMap.get(TOTAL) + totalAmount;
            } else {
                totalCollectedAmount = lineItemMap.get(UNLOAD);
            }
        } else {
            for (ShipmentLocationDTOsBean bean : shipmentLocationDTOsBeanList) {
                // As in the load variant, only locations with neither crates nor line items
                // present contribute through their unloaded status.
                if (!isCratePresent(bean.getShipmentDetailsId(), deliveryType) && !isLineItemPresent(bean.getShipmentDetailsId(), deliveryType)) {
                    ShipmentStatus status = shipmentStatusRepository.getShipmentStatusByLocationId(bean.getShipmentLocationId());
                    if (status.getUnloadedStatus() == 1) {
                        if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(bean.getDeliveryTypeCd()) && bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                                && bean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                            totalCollectedAmount += bean.getCashAmount();
                        } else if (!bean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                            totalCollectedAmount += bean.getCashAmount();
                        }
                    } else {
                        totalCollectedAmount += 0.0;
                    }
                } else {
                    totalCollectedAmount += 0.0;
                }
            }
        }
        return totalCollectedAmount;
    }

    /**
     * Prices a list of crates and rebuilds collectedAmountMap as a side effect. Each crate is
     * mapped to its location for the given delivery type, and PREPAID locations are skipped
     * entirely. For ALLMILE orders only pickup COP or delivery COD crates are counted; non-ALLMILE
     * crates are always counted. TOTAL adds units times crate amount for each counted crate. LOAD
     * adds loaded units times amount for LOADED crates, and UNLOAD adds unloaded units times
     * amount for UNLOADED crates.
     */
    public final Map<String, Double> getCrateLoadedUnloadedAmount(ArrayList<ShipmentCrateMobileDTOsBean> beans, String deliveryType) {
        LoggerUtility.e(TAG, "PaymentCondition_getCrateLoadedUnloadedAmount");
        Map<String, Double> crateMap = new HashMap<String, Double>();
        // A new map is assigned rather than the old one cleared. A map object handed out earlier
        // keeps its contents, while this field drops the amounts computed by the previous pricing
        // call.
        collectedAmountMap = new HashMap<Long, Double>();
        double totalAmount = 0.0, loadedAmount = 0.0, unloadedAmount = 0.0, isAnyItemLoaded = 0.0, isAnyItemUnloaded = 0.0;
        double tempTotalCost = 0.0;
        // Carries the current crate's location into the map update below; it is reassigned for
        // each counted crate.
        long shipmentLocationId = 0;
        for (ShipmentCrateMobileDTOsBean bean : beans) {
            // One location lookup per crate, keyed by the crate's shipment details id and the
            // delivery type the caller passed.
            ShipmentLocationDTOsBean locBean = shipmentLocationRepository.getShipmentLocationIdForCrate(bean.getShipmentDetailsId(), deliveryType);
            if (!locBean.getPaymentType().equalsIgnoreCase("PREPAID")) {
                if (locBean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                    if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(locBean.getDeliveryTypeCd()) && locBean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                        // Example: 3 units at 10 add 30 to TOTAL. If the crate is LOADED with 2
                        // loaded units, LOAD and this crate's tempTotalCost both get 20.
                        totalAmount += (bean.getNoOfUnits() * bean.getCrateAmount());
                        shipmentLocationId = locBean.getShipmentLocationId();
                        // Reset per crate, so each crate adds only its own priced units to the
                        // location entry.
                        tempTotalCost = 0.0;
                        if ("LOADED".equalsIgnoreCase(bean.getStatusCd())) {
                            loadedAmount += (bean.getLoadedUnits() * bean.getCrateAmount());
                            tempTotalCost += (bean.getLoadedUnits() * bean.getCrateAmount());
                            isAnyItemLoaded = 1.0;
                        } else if ("UNLOADED".equalsIgnoreCase(bean.getStatusCd())) {
                            unloadedAmount += (bean.getUnloadedUnits() * bean.getCrateAmount());
                            tempTotalCost += (bean.getUnloadedUnits() * bean.getCrateAmount());
                            isAnyItemUnloaded = 1.0;
                        }
                        // For pickup COP only loaded crates create or grow the location entry, so
                        // a location with no loaded crate has no key and is left out of the bulk
                        // totals' containsKey test.
                        if ("LOADED".equalsIgnoreCase(bean.getStatusCd())) {
                            if (collectedAmountMap.containsKey(shipmentLocationId)) {
                                collectedAmountMap.put(shipmentLocationId, (collectedAmountMap.get(shipmentLocationId) + tempTotalCost));
                            } else {
                                collectedAmountMap.put(shipmentLocationId, tempTotalCost);
                            }
                        }
                    } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(locBean.getDeliveryTypeCd()) && locBean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                        // Delivery COD is priced the same way as pickup COP; only the status that
                        // writes the location entry differs.
                        totalAmount += (bean.getNoOfUnits() * bean.getCrateAmount());
                        shipmentLocationId = locBean.getShipmentLocationId();
                        tempTotalCost = 0.0;
                        if ("LOADED".equalsIgnoreCase(bean.getStatusCd())) {
                            loadedAmount += (bean.getLoadedUnits() * bean.getCrateAmount());
                            tempTotalCost += (bean.getLoadedUnits() * bean.getCrateAmount());
                            isAnyItemLoaded = 1.0;
                        } else if ("UNLOADED".equalsIgnoreCase(bean.getStatusCd())) {
                            unloadedAmount += (bean.getUnloadedUnits() * bean.getCrateAmount());
                            tempTotalCost += (bean.getUnloadedUnits() * bean.getCrateAmount());
                            isAnyItemUnloaded = 1.0;
                        }
                        // Delivery COD writes the entry only for UNLOADED crates.
                        if ("UNLOADED".equalsIgnoreCase(bean.getStatusCd())) {
                            if (collectedAmountMap.containsKey(shipmentLocationId)) {
                                collectedAmountMap.put(shipmentLocationId, (collectedAmountMap.get(shipmentLocationId) + tempTotalCost));
                            } else {
                                collectedAmountMap.put(shipmentLocationId, tempTotalCost);
                            }
                        }
                    }
                } else {
                    // Non-ALLMILE crates count whatever their delivery type and payment sub-type.
                    totalAmount += (bean.getNoOfUnits() * bean.getCrateAmount());
                    shipmentLocationId = locBean.getShipmentLocationId();
                    tempTotalCost = 0.0;
                    if ("LOADED".equalsIgnoreCase(bean.getStatusCd())) {
                        loadedAmount += (bean.getLoadedUnits() * bean.getCrateAmount());
                        tempTotalCost += (bean.getLoadedUnits() * bean.getCrateAmount());
                        isAnyItemLoaded = 1.0;
                    } else if ("UNLOADED".equalsIgnoreCase(bean.getStatusCd())) {
                        unloadedAmount += (bean.getUnloadedUnits() * bean.getCrateAmount());
                        tempTotalCost += (bean.getUnloadedUnits() * bean.getCrateAmount());
                        isAnyItemUnloaded = 1.0;
                    }
                    // Non-ALLMILE crates always write the location entry, adding 0.0 for a crate
                    // that is neither LOADED nor UNLOADED. Entries accumulate per location, so two
                    // loaded crates there worth 15 and 20 leave 35.
                    if (collectedAmountMap.containsKey(shipmentLocationId)) {
                        collectedAmountMap.put(shipmentLocationId, (collectedAmountMap.get(shipmentLocationId) + tempTotalCost));
                    } else {
                        collectedAmountMap.put(shipmentLocationId, tempTotalCost);
                    }
                }
            }


        }
        // All five keys are always written, so callers can unbox them directly; an empty crate
        // list yields zeros in all five.
        crateMap.put(TOTAL, totalAmount);
        crateMap.put(LOAD, loadedAmount);
        crateMap.put(UNLOAD, unloadedAmount);
        crateMap.put(IS_ANY_ITEM_LOADED, isAnyItemLoaded);
        crateMap.put(IS_ANY_ITEM_UNLOADED, isAnyItemUnloaded);
        return crateMap;
    }

    /**
     * Line-item counterpart of getCrateLoadedUnloadedAmount. It applies the same location and
     * payment rules, but prices each item's quantity times price inside every counted crate and
     * fills the same five keys. It also replaces collectedAmountMap.
     */
    public final Map<String, Double> getLineItemLoadedUnloadedAmount(ArrayList<ShipmentCrateMobileDTOsBean> beans, String deliveryType) {
        LoggerUtility.e(TAG, "PaymentCondition_getLineItemLoadedUnloadedAmount");
        Map<String, Double> lineItemMap = new HashMap<String, Double>();
        // Replaced, not cleared, exactly as in the crate version; the previous amounts are
        // dropped.
        collectedAmountMap = new HashMap<Long, Double>();
        double totalAmount = 0.0, loadedAmount = 0.0, unloadedAmount = 0.0, isAnyItemLoaded = 0.0, isAnyItemUnloaded = 0.0;
        double tempTotalCost = 0.0;
        long shipmentLocationId;
        for (ShipmentCrateMobileDTOsBean bean : beans) {
            // Each crate contributes its own list of line items.
            List<ShipmentLineItemMobileDTOsBean> lineItemList = bean.getLineItemListArray();
            ShipmentLocationDTOsBean locBean = shipmentLocationRepository.getShipmentLocationIdForCrate(bean.getShipmentDetailsId(), deliveryType);
            // The location id is taken before the PREPAID test, so every crate is looked up,
            // whether or not it is then counted.
            shipmentLocationId = locBean.getShipmentLocationId();
            if (!locBean.getPaymentType().equalsIgnoreCase("PREPAID")) {
                if (locBean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                    if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(locBean.getDeliveryTypeCd()) && locBean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                        tempTotalCost = 0.0;
                        for (ShipmentLineItemMobileDTOsBean lineItemBean : lineItemList) {
                            // Example: quantity 4 at 2.5 adds 10 to TOTAL. If the item is LOADED
                            // with 3 loaded, 7.5 goes to LOAD and to this crate's tempTotalCost.
                            totalAmount += (lineItemBean.getItemQuantity() * lineItemBean.getItemPrice());
                            if ("LOADED".equalsIgnoreCase(lineItemBean.getStatusCd())) {
                                loadedAmount += (lineItemBean.getLoadedQuantity() * lineItemBean.getItemPrice());
                                tempTotalCost += (lineItemBean.getLoadedQuantity() * lineItemBean.getItemPrice());
                                isAnyItemLoaded = 1.0;
                            } else if ("UNLOADED".equalsIgnoreCase(lineItemBean.getStatusCd())) {
                                unloadedAmount += (lineItemBean.getUnloadedQuantity() * lineItemBean.getItemPrice());
                                tempTotalCost += (lineItemBean.getUnloadedQuantity() * lineItemBean.getItemPrice());
                                isAnyItemUnloaded = 1.0;
                            }
                        }
                        // The entry depends on the crate's status, not on its items'. Loaded items
                        // in a crate not marked LOADED still add to LOAD, but not to
                        // collectedAmountMap.
                        if ("LOADED".equalsIgnoreCase(bean.getStatusCd())) {
                            if (collectedAmountMap.containsKey(shipmentLocationId)) {
                                collectedAmountMap.put(shipmentLocationId, (collectedAmountMap.get(shipmentLocationId) + tempTotalCost));
                            } else {
                                collectedAmountMap.put(shipmentLocationId, tempTotalCost);
                            }
                        }
                    } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(locBean.getDeliveryTypeCd()) && locBean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                        tempTotalCost = 0.0;
                        for (ShipmentLineItemMobileDTOsBean lineItemBean : lineItemList) {
                            totalAmount += (lineItemBean.getItemQuantity() * lineItemBean.getItemPrice());
                            if ("LOADED".equalsIgnoreCase(lineItemBean.getStatusCd())) {
                                loadedAmount += (lineItemBean.getLoadedQuantity() * lineItemBean.getItemPrice());
                                tempTotalCost += (lineItemBean.getLoadedQuantity() * lineItemBean.getItemPrice());
                                isAnyItemLoaded = 1.0;
                            } else if ("UNLOADED".equalsIgnoreCase(lineItemBean.getStatusCd())) {
                                unloadedAmount += (lineItemBean.getUnloadedQuantity() * lineItemBean.getItemPrice());
                                tempTotalCost += (lineItemBean.getUnloadedQuantity() * lineItemBean.getItemPrice());
                                isAnyItemUnloaded = 1.0;
                            }
                        }
                        // Delivery COD writes the entry only when the crate itself is UNLOADED.
                        if ("UNLOADED".equalsIgnoreCase(bean.getStatusCd())) {
                            if (collectedAmountMap.containsKey(shipmentLocationId)) {
                                collectedAmountMap.put(shipmentLocationId, (collectedAmountMap.get(shipmentLocationId) + tempTotalCost));
                            } else {
                                collectedAmountMap.put(shipmentLocationId, tempTotalCost);
                            }
                        }
                    }
                } else {
                    tempTotalCost = 0.0;
                    // Non-ALLMILE crates price every item and then always write the location
                    // entry.
                    for (ShipmentLineItemMobileDTOsBean lineItemBean : lineItemList) {
                        totalAmount += (lineItemBean.getItemQuantity() * lineItemBean.getItemPrice());
                        if ("LOADED".equalsIgnoreCase(lineItemBean.getStatusCd())) {
                            loadedAmount += (lineItemBean.getLoadedQuantity() * lineItemBean.getItemPrice());
                            tempTotalCost += (lineItemBean.getLoadedQuantity() * lineItemBean.getItemPrice());
                            isAnyItemLoaded = 1.0;
                        } else if ("UNLOADED".equalsIgnoreCase(lineItemBean.getStatusCd())) {
                            unloadedAmount += (lineItemBean.getUnloadedQuantity() * lineItemBean.getItemPrice());
                            tempTotalCost += (lineItemBean.getUnloadedQuantity() * lineItemBean.getItemPrice());
                            isAnyItemUnloaded = 1.0;
                        }
                    }
                    // Accumulates per location across crates, adding 0.0 when no item was loaded
                    // or unloaded.
                    if (collectedAmountMap.containsKey(shipmentLocationId)) {
                        collectedAmountMap.put(shipmentLocationId, (collectedAmountMap.get(shipmentLocationId) + tempTotalCost));
                    } else {
                        collectedAmountMap.put(shipmentLocationId, tempTotalCost);
                    }
                }
            }


        }
        // All five keys are always present; a crate list with no counted items yields zeros.
        lineItemMap.put(TOTAL, totalAmount);
        lineItemMap.put(LOAD, loadedAmount);
        lineItemMap.put(UNLOAD, unloadedAmount);
        lineItemMap.put(IS_ANY_ITEM_LOADED, isAnyItemLoaded);
        lineItemMap.put(IS_ANY_ITEM_UNLOADED, isAnyItemUnloaded);
        return lineItemMap;
    }

    /**
     * Looks up one location row by its shipment location id.
     */
    @Override
    public ShipmentLocationDTOsBean getShipmentLocation(long id) {
        return shipmentLocationRepository.getShipmentLocationByLocationId(id);
    }

    /**
     * Takes a shipment location id and makes the same repository call as getShipmentLocation.
     */
    @Override
    public ShipmentLocationDTOsBean getShipmentLocationByShipmentId(long shipmentLocationId) {
        return shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
    }

    /**
     * Status row for one shipment location id, holding the loaded and unloaded flags used by the
     * fallbacks.
     */
    @Override
    public ShipmentStatus getShipmentStatus(long id) {
        return shipmentStatusRepository.getShipmentStatusByLocationId(id);
    }


    /**
     * Cash to collect for one location after crate loading. The location's own cash amount plays
     * the part the summed amount plays in the bulk version. With no loaded crate, the cash amount
     * is due only when no crate is packed or loaded for this delivery type and the loaded status
     * is 1. Otherwise the result is 0.
     */
    @Override
    public double getTotalAmountAfterCrateLoad(long shipmentDetailsId, long shipmentLocationId, String deliveryType) {
        double totalCollectedAmount = 0.0;
        LoggerUtility.e(TAG, "PaymentCondition_getTotalAmountAfterCrateLoad");
        ArrayList<ShipmentCrateMobileDTOsBean> crateList = shipmentCrateRepository.getCrateLineItem(1, shipmentDetailsId);
        ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
        // Also rebuilds collectedAmountMap, so a later bulk collection would use this shipment's
        // amounts.
        Map<String, Double> crateMap = getCrateLoadedUnloadedAmount(crateList, deliveryType);
        if (crateMap.get(IS_ANY_ITEM_LOADED) == 1.0) {
            // Example: cash amount 100, TOTAL 80 and LOAD 60, with ADD_CRATES_ITEMS granted. 100 >
            // 80 gives 60 - 80 + 100 = 80. A cash amount of 0 always takes LOAD.
            if (shipmentLocationDTOsBean.getCashAmount() > 0.0 && (!menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS") || (shipmentLocationDTOsBean.getCashAmount() > crateMap.get(TOTAL)))) {
                totalCollectedAmount = crateMap.get(LOAD) - crateMap.get(TOTAL) + shipmentLocationDTOsBean.getCashAmount();
            } else {
                totalCollectedAmount = crateMap.get(LOAD);
            }
        } else {
            // The fallback applies only when the shipment has no crate present; a shipment with
            // packed but unloaded crates owes 0 here.
            if (!isCratePresent(shipmentDetailsId, deliveryType)) {
                ShipmentStatus status = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationDTOsBean.getShipmentLocationId());
                if (status.getLoadedStatus() == 1) {
                    totalCollectedAmount = shipmentLocationDTOsBean.getCashAmount();
                }
            }
        }
        return totalCollectedAmount;
    }


    /**
     * Unload counterpart of getTotalAmountAfterCrateLoad, reading crate set 2, the UNLOAD sum and
     * the location's unloaded status.
     */
    @Override
    public double getTotalAmountAfterCraterUnload(long shipmentDetailsId, long shipmentLocationId, String deliveryType) {
        double totalCollectedAmount = 0.0;
        LoggerUtility.e(TAG, "PaymentCondition_getTotalAmountAfterCraterUnload");
        ArrayList<ShipmentCrateMobileDTOsBean> crateList = shipmentCrateRepository.getCrateLineItem(2, shipmentDetailsId);
        ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
        Map<String, Double> crateMap = getCrateLoadedUnloadedAmount(crateList, deliveryType);
        // Example: TOTAL 50, UNLOAD 50 and cash amount 70, with access granted, give 50 - 50 + 70
        // = 70.
        if (crateMap.get(IS_ANY_ITEM_UNLOADED) == 1.0) {
            if (shipmentLocationDTOsBean.getCashAmount() > 0.0 && (!menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS") || (shipmentLocationDTOsBean.getCashAmount() > crateMap.get(TOTAL)))) {
                totalCollectedAmount = crateMap.get(UNLOAD) - crateMap.get(TOTAL) + shipmentLocationDTOsBean.getCashAmount();
            } else {
                totalCollectedAmount = crateMap.get(UNLOAD);
            }
        } else {
            // With no crate unloaded, the cash amount is due only if no crate is present and the
            // location's unloaded status is 1.
            if (!isCratePresent(shipmentDetailsId, deliveryType)) {
                ShipmentStatus status = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationDTOsBean.getShipmentLocationId());
                if (status.getUnloadedStatus() == 1) {
                    totalCollectedAmount = shipmentLocationDTOsBean.getCashAmount();
                }
            }
        }
        return totalCollectedAmount;
    }

    /**
     * Line-item version for one location after loading. The amounts come from item prices, and the
     * fallback requires that neither a crate nor a line item is present.
     */
    @Override
    public double getTotalAmountAfterLineItemLoad(String perspective, long shipmentDetailsId, long shipmentLocationId, String deliveryType) {
        double totalCollectedAmount = 0.0;
        LoggerUtility.e(TAG, "PaymentCondition_getTotalAmountAfterLineItemLoad");
        ArrayList<ShipmentCrateMobileDTOsBean> crateList = shipmentCrateRepository.getCrateLineItem(1, shipmentDetailsId);
        ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
        Map<String, Double> lineItemMap = getLineItemLoadedUnloadedAmount(crateList, deliveryType);
        // Example: items TOTAL 12 and LOAD 12, with cash amount 12 and access granted. 12 is not
        // above 12, so LOAD, 12, is returned.
        if (lineItemMap.get(IS_ANY_ITEM_LOADED) == 1.0) {
            if (shipmentLocationDTOsBean.getCashAmount() > 0.0 && (!menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS") || (shipmentLocationDTOsBean.getCashAmount() > lineItemMap.get(TOTAL)))) {
                totalCollectedAmount = lineItemMap.get(LOAD) - lineItemMap.get(TOTAL) + shipmentLocationDTOsBean.getCashAmount();
            } else {
                totalCollectedAmount = lineItemMap.get(LOAD);
            }
        } else {
            // Both presence checks must be false before the loaded status is consulted.
            if (!isCratePresent(shipmentDetailsId, deliveryType) && !isLineItemPresent(shipmentDetailsId, deliveryType)) {
                ShipmentStatus status = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationDTOsBean.getShipmentLocationId());
                if (status.getLoadedStatus() == 1) {
                    totalCollectedAmount = shipmentLocationDTOsBean.getCashAmount();
                }
            }
        }
        return totalCollectedAmount;
    }

    /**
     * Line-item version for one location after unloading, mirroring the load variant with UNLOAD
     * and the unloaded status.
     */
    @Override
    public double getTotalAmountAfterLineItemUnload(String perspective, long shipmentDetailsId, long shipmentLocationId, String deliveryType) {
        double totalCollectedAmount = 0.0;
        LoggerUtility.e(TAG, "PaymentCondition_getTotalAmountAfterLineItemUnload");
        ArrayList<ShipmentCrateMobileDTOsBean> crateList = shipmentCrateRepository.getCrateLineItem(2, shipmentDetailsId);
        ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
        Map<String, Double> lineItemMap = getLineItemLoadedUnloadedAmount(crateList, deliveryType);
        if (lineItemMap.get(IS_ANY_ITEM_UNLOADED) == 1.0) {
            if (shipmentLocationDTOsBean.getCashAmount() > 0.0 && (!menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS") || (shipmentLocationDTOsBean.getCashAmount() > lineItemMap.get(TOTAL)))) {
                totalCollectedAmount = lineItemMap.get(UNLOAD) - lineItemMap.get(TOTAL) + shipmentLocationDTOsBean.getCashAmount();
            } else {
                totalCollectedAmount = lineItemMap.get(UNLOAD);
            }
        } else {
            // Falls back to the unloaded status only when the shipment has neither a crate nor a
            // line item present.
            if (!isCratePresent(shipmentDetailsId, deliveryType) && !isLineItemPresent(shipmentDetailsId, deliveryType)) {
                ShipmentStatus status = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationDTOsBean.getShipmentLocationId());
                if (status.getUnloadedStatus() == 1) {
                    totalCollectedAmount = shipmentLocationDTOsBean.getCashAmount();
                }
            }
        }
        return totalCollectedAmount;
    }

    /**
     * Sums the cash amount of each non-PREPAID location among the location ids, ignoring crates,
     * items and load status. Example: locations with 40 PREPAID, 25 and 10 give 35.
     */
    @Override
    public double getTotalCashAmountForAll(String perspective, long[] shipmentDetailsIds, long[] shipmentLocationIds, String deliveryType) {
        LoggerUtility.e(TAG, "PaymentCondition_getTotalCashAmountForAll");
        double totalCashAmount = 0.0;
        List<ShipmentLocationDTOsBean> beans = shipmentLocationRepository.getBulkShipmentLocation(shipmentLocationIds);
        for (ShipmentLocationDTOsBean bean : beans) {
            if (!bean.getPaymentType().equalsIgnoreCase("PREPAID")) {
                totalCashAmount += bean.getCashAmount();
            }
        }
        return totalCashAmount;
    }

    /**
     * Builds a map from location id to estimated delivery fee for the non-PREPAID locations that
     * have something unloaded. Locations without a qualifying unload are absent from the map, not
     * mapped to zero.
     */
    @Override
    public Map<Long, Double> getTotalEstimatedDeliveryFee(long[] shipmentLocationIds) {
        LoggerUtility.e(TAG, "PaymentCondition_getTotalEstimatedDeliveryFee");
        Map<Long, Double> estimatedDeliveryFeeMap = new HashMap<Long, Double>();
        try {
            List<ShipmentLocationDTOsBean> beans = shipmentLocationRepository.getBulkShipmentLocation(shipmentLocationIds);
            for (ShipmentLocationDTOsBean bean : beans) {
                if (!bean.getPaymentType().equalsIgnoreCase("PREPAID")) {
                    boolean findEstimedDeliveryFee = false;
                    // A null or negative fee is skipped, so such a location never appears in the
                    // map.
                    if (bean.getEstimatedDeliveryFee() != null && bean.getEstimatedDeliveryFee() >= 0.0) {
                        // Crate set 2 is inspected; the fee applies once anything under the
                        // shipment is UNLOADED.
                        ArrayList<ShipmentCrateMobileDTOsBean> crateList = shipmentCrateRepository.getCrateLineItem(2, bean.getShipmentDetailsId());
                        if (crateList != null && !crateList.isEmpty()) {
                            for (ShipmentCrateMobileDTOsBean crateBean : crateList) {
                                // A crate with items qualifies if any item is UNLOADED, and the
                                // flag then ends both loops. A crate without items qualifies if
                                // the crate itself is UNLOADED. Crates are tried in order until
                                // one matches.
                                if (crateBean.getLineItemListArray() != null && !crateBean.getLineItemListArray().isEmpty()) {
                                    for (ShipmentLineItemMobileDTOsBean lineItemBean : crateBean.getLineItemListArray()) {
                                        if ("UNLOADED".equalsIgnoreCase(lineItemBean.getStatusCd())) {
                                            findEstimedDeliveryFee = true;
                                            estimatedDeliveryFeeMap.put(bean.getShipmentLocationId(), bean.getEstimatedDeliveryFee());
                                            break;
                                        }
                                    }
                                    if (findEstimedDeliveryFee) {
                                        break;
                                    }
                                } else {
                                    if ("UNLOADED".equalsIgnoreCase(crateBean.getStatusCd())) {
                                        estimatedDeliveryFeeMap.put(bean.getShipmentLocationId(), bean.getEstimatedDeliveryFee());
                                        break;
                                    }
                                }
                            }
                        } else {
                            // With no crates at all, the location's unloaded status decides.
                            ShipmentStatus status = shipmentStatusRepository.getShipmentStatusByLocationId(bean.getShipmentLocationId());
                            if (status.getUnloadedStatus() == 1) {
                                estimatedDeliveryFeeMap.put(bean.getShipmentLocationId(), bean.getEstimatedDeliveryFee());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged, and the entries added before it are still returned.
            LoggerUtility.e(TAG, e.getMessage());
        }
        return estimatedDeliveryFeeMap;
    }

    /**
     * Must run before the bulk status getters, the bulk cash amount getters and
     * updateBulkCashCollected. It saves the ids and builds a BulkShipmentStatus over them and the
     * status repository.
     */
    @Override
    public void initializeBulkShipmentStatus(long[] shipmentLocationIds) {
        this.shipmentLocationIds = shipmentLocationIds;
        this.bulkShipmentStatus = new BulkShipmentStatus(shipmentLocationIds, shipmentStatusRepository);
    }

    /**
     * True only if every payment type in the repository's map for these ids is PREPAID, ignoring
     * case. An empty map gives true. A null value becomes the text null and gives false.
     */
    @Override
    public boolean isAllOrderPrepaid(long[] ids) {
        // Stored in the shared static field before it is scanned.
        paymentTypeMap = shipmentLocationRepository.getPaymentTypeMap(ids);
        Set set = paymentTypeMap.entrySet();
        Iterator iterator = set.iterator();

        while (iterator.hasNext()) {
            Map.Entry map = (Map.Entry) iterator.next();
            if (!"PREPAID".equalsIgnoreCase(String.valueOf(map.getValue()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when at least one crate for the given id has the status that marks it present for this
     * delivery type. That status is PACKED when deliveryType equals PICKUPLOCATION (ignoring case)
     * and LOADED otherwise. The callers in this class pass a shipment details id.
     */
    public final boolean isCratePresent(long shipmentLocationId, String deliveryType) {
        boolean isPresent = false;
        String status = "LOADED";
        if (deliveryType.equalsIgnoreCase("PICKUPLOCATION")) {
            status = "PACKED";
        }
        // The repository counts over an id array and a status array; one of each is passed here.
        if (shipmentCrateRepository.getCrateCountByStatus(new long[]{shipmentLocationId}, new String[]{status}) != 0) {
            isPresent = true;
        } else {
            isPresent = false;
        }
        return isPresent;
    }


    /**
     * Line-item counterpart of isCratePresent, with the same PACKED or LOADED status rule, counted
     * through the line-item repository.
     */
    public final boolean isLineItemPresent(long shipmentDetailsId, String deliveryType) {
        boolean isPresent = false;
        String status = "LOADED";
        if (deliveryType.equalsIgnoreCase("PICKUPLOCATION")) {
            status = "PACKED";
        }
        if (shipmentLineItemRepository.getCrateCountByStatus(new long[]{shipmentDetailsId}, status) != 0) {
            isPresent = true;
        } else {
            isPresent = false;
        }
        return isPresent;
    }

    /**
     * True only when LOAD access is granted and its mandatory flag is Y in either case. The &&
     * short-circuit skips getAccessDetail when access is missing.
     */
    @Override
    public boolean isLoadMandatory() {
        LoggerUtility.e(TAG, "PaymentCondition_isLoadMandatory");
        return (menuAccessRepository.isAccessGiven("LOAD") && menuAccessRepository.getAccessDetail("LOAD").isMandatoryFl().equalsIgnoreCase("Y"));
    }

    /**
     * The queue is used when the repository requires it for this id or the device reports no
     * connectivity; either alone is enough.
     */
    @Override
    public boolean isOfflineQueueRequired(long id) {
        return offlineRepository.isOfflineQueueRequired(id) || !CommonUtility.getConnectivityStatus(context);
    }

    /**
     * Same rule as isLoadMandatory, applied to the UNLOAD access entry.
     */
    @Override
    public boolean isUnloadMandatory() {
        LoggerUtility.e(TAG, "PaymentCondition_isUnloadMandatory");
        return (menuAccessRepository.isAccessGiven("UNLOAD") && menuAccessRepository.getAccessDetail("UNLOAD").isMandatoryFl().equalsIgnoreCase("Y"));
    }

    /**
     * Builds the payment payload, saves it as a new offline row and returns that row;
     * onlineCollectedCashCall calls it first, so each online attempt has a queued record. The
     * older shape is a JSON array of per-location objects, each repeating reason, sub-type,
     * position and time, saved under the caller's sid. The batch shape is one object holding a
     * shipmentPaymentDTOs array plus those shared fields once, saved under an action id chosen by
     * delivery type.
     */
    @Override
    public OfflineData offlineCollectedCashCall(boolean isBulkSelection, String paymentSubType, String updatedOnDt,
                                                int sid, ShipmentLocationDTOsBean shipmentLocationDTOsBean, long[] shipmentLocationId, long reasonId,
                                                String comment, JSONObject object, CashCollected cashCollected, boolean isAutoApplyAdjustment, Map<Long, Double> appliedAdjustmentMap) {
        LoggerUtility.e(TAG, "PaymentCondition_offlineCollectedCashCall");

        JSONArray jsonArray = new JSONArray();
        // These start as the passed location's ids. In bulk mode the saved row still carries this
        // single location's shipment and location ids, while its payload lists every location.
        long shipmentId = shipmentLocationDTOsBean.getShipmentDetailsId(), shipmentLocationDTOsId = shipmentLocationDTOsBean.getShipmentLocationId();
        OfflineData offlineData = new OfflineData();
        // Re-read on every call, so a change to the client property takes effect on the next
        // payment.
        isAPIVersionTwo = clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION);
        if (!isAPIVersionTwo) {
            try {
                if (isBulkSelection) {
                    // Bulk payment relies on collectedAmountMap from an earlier pricing call. If
                    // none ran, or it found nothing, the repository's total order amounts for the
                    // given ids are used.
                    if (collectedAmountMap == null || collectedAmountMap.isEmpty()) {
                        collectedAmountMap = shipmentLocationRepository.getTotalOrderAmount(shipmentLocationId);
                    }
                    // The same map object, not a copy, so the adjustments below change
                    // collectedAmountMap itself, and that adjusted map is what the bulk status
                    // updates write.
                    Map<Long, Double> finalOrderMap = collectedAmountMap;
                    // Only keys already present with a non-null amount are adjusted; an adjustment
                    // for a location not in the map is dropped. Example: 40 with an adjustment of
                    // -5 becomes 35.
                    if (isAutoApplyAdjustment && appliedAdjustmentMap != null) {
                        for (Map.Entry<Long, Double> entry : appliedAdjustmentMap.entrySet()) {
                            if (finalOrderMap.containsKey(entry.getKey())) {
                                if (finalOrderMap.get(entry.getKey()) != null) {
                                    finalOrderMap.put(entry.getKey(), (finalOrderMap.get(entry.getKey()) + entry.getValue()));
                                }
                            }
                        }
                    }
                    if (finalOrderMap != null) {
                        for (Map.Entry<Long, Double> entry : finalOrderMap.entrySet()) {
                            JSONObject locationJson = new JSONObject();
                            ShipmentLocationDTOsBean locationBean = shipmentLocationRepository.getShipmentLocationByLocationId(entry.getKey());
                            // Order type and delivery type come from the passed location, while
                            // the payment type comes from each entry's own location. Together they
                            // pick one of four ALLMILE cases; any other combination adds no row.
                            if (shipmentLocationDTOsBean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                                if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                                    // Pickup COP sends the collected amount, or the package value
                                    // when the amount is 0 or less. If any of the three crate or
                                    // item access keys is granted, the row is added only when the
                                    // shipment has at least one LOADED crate.
                                    long loadedCrates = shipmentCrateRepository.getCrateCountByStatus(new long[]{locationBean.getShipmentDetailsId()}, new String[]{"LOADED"});
                                    if (menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS") || menuAccessRepository.isAccessGiven("SINGLE_ITEM_CRATES") || menuAccessRepository.isAccessGiven("MULTIPLE_ITEM_CRATES")) {
                                        if (loadedCrates > 0) {
                                            locationJson.put("shipmentLocationId", entry.getKey());
                                            if (entry.getValue() > 0.0) {
                                                locationJson.put("actualCashAmount", entry.getValue());
                                            } else {
                                                locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                            }
                                            // In the older shape path_param_url travels in each
                                            // row's body; the online call also appends it to the
                                            // URL.
                                            locationJson.put("path_param_url", "1729");
                                            // In bulk mode the reason fields are added only for a
                                            // positive reason id.
                                            if (reasonId > 0) {
                                                locationJson.put("mismatchReasonId", reasonId);
                                                locationJson.put("mismatchReason", comment);
                                            }
                                            locationJson.put("paymentSubType", paymentSubType);
                                            // CommonUtility adds the stored latest position under
                                            // these two keys, reading it from preferencesManager.
                                            CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                            CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                            locationJson.put("updatedOnDt", updatedOnDt);
                                            jsonArray.put(locationJson);
                                        }
                                    } else {
                                        locationJson.put("shipmentLocationId", entry.getKey());
                                        if (entry.getValue() > 0.0) {
                                            locationJson.put("actualCashAmount", entry.getValue());
                                        } else {
                                            locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                        }
                                        locationJson.put("path_param_url", "1729");
                                        if (reasonId > 0) {
                                            locationJson.put("mismatchReasonId", reasonId);
                                            locationJson.put("mismatchReason", comment);
                                        }
                                        locationJson.put("paymentSubType", paymentSubType);
                                        CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                        CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                        locationJson.put("updatedOnDt", updatedOnDt);
                                        jsonArray.put(locationJson);
                                    }
                                } else if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                                    locationJson.put("shipmentLocationId", entry.getKey());
                                    locationJson.put("actualCashAmount", 0.0);
                                    locationJson.put("path_param_url", "1729");
                                    if (reasonId > 0) {
                                        locationJson.put("mismatchReasonId", reasonId);
                                        locationJson.put("mismatchReason", comment);
                                    }
                                    locationJson.put("paymentSubType", paymentSubType);
                                    CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                    CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                    locationJson.put("updatedOnDt", updatedOnDt);
                                    jsonArray.put(locationJson);
                                } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                                    locationJson.put("shipmentLocationId", entry.getKey());
                                    locationJson.put("actualCashAmount", 0.0);
                                    locationJson.put("path_param_url", "1729");
                                    if (reasonId > 0) {
                                        locationJson.put("mismatchReasonId", reasonId);
                                        locationJson.put("mismatchReason", comment);
                                    }
                                    locationJson.put("paymentSubType", paymentSubType);
                                    CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                    CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                    locationJson.put("updatedOnDt", updatedOnDt);
                                    jsonArray.put(locationJson);
                                } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                                    // Delivery COD mirrors pickup COP, gated on UNLOADED crates
                                    // instead of LOADED ones.
                                    long unloadedCrates = shipmentCrateRepository.getCrateCountByStatus(new long[]{locationBean.getShipmentDetailsId()}, new String[]{"UNLOADED"});
                                    if (menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS") || menuAccessRepository.isAccessGiven("SINGLE_ITEM_CRATES") || menuAccessRepository.isAccessGiven("MULTIPLE_ITEM_CRATES")) {
                                        if (unloadedCrates > 0) {
                                            locationJson.put("shipmentLocationId", entry.getKey());
                                            if (entry.getValue() > 0.0) {
                                                locationJson.put("actualCashAmount", entry.getValue());
                                            } else {
                                                locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                            }
                                            locationJson.put("path_param_url", "1729");
                                            if (reasonId > 0) {
                                                locationJson.put("mismatchReasonId", reasonId);
                                                locationJson.put("mismatchReason", comment);
                                            }
                                            locationJson.put("paymentSubType", paymentSubType);
                                            CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                            CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                            locationJson.put("updatedOnDt", updatedOnDt);
                                            jsonArray.put(locationJson);
                                        }
                                    } else {
                                        locationJson.put("shipmentLocationId", entry.getKey());
                                        if (entry.getValue() > 0.0) {
                                            locationJson.put("actualCashAmount", entry.getValue());
                                        } else {
                                            locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                        }
                                        locationJson.put("path_param_url", "1729");
                                        if (reasonId > 0) {
                                            locationJson.put("mismatchReasonId", reasonId);
                                            locationJson.put("mismatchReason", comment);
                                        }
                                        locationJson.put("paymentSubType", paymentSubType);
                                        CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                        CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                        locationJson.put("updatedOnDt", updatedOnDt);
                                        jsonArray.put(locationJson);
                                    }
                                }
                            } else {
                                // Non-ALLMILE rows in the older shape send the map value
                                // unchanged, with no fallback to the package value.
                                locationJson.put("shipmentLocationId", entry.getKey());
                                locationJson.put("actualCashAmount", entry.getValue());
                                locationJson.put("path_param_url", "1729");
                                if (reasonId > 0) {
                                    locationJson.put("mismatchReasonId", reasonId);
                                    locationJson.put("mismatchReason", comment);
                                }
                                locationJson.put("paymentSubType", paymentSubType);
                                CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                locationJson.put("updatedOnDt", updatedOnDt);
                                jsonArray.put(locationJson);
                            }
                        }
                    }
                } else {
                    // Single selection sends the amount from CashCollected rather than any map,
                    // and always writes both reason fields, even when reasonId is 0.
                    shipmentId = shipmentLocationDTOsBean.getShipmentDetailsId();
                    shipmentLocationDTOsId = shipmentLocationDTOsBean.getShipmentLocationId();
                    JSONObject locationJson = new JSONObject();
                    locationJson.put("shipmentLocationId", shipmentLocationDTOsId);
                    locationJson.put("actualCashAmount", cashCollected.getCashCollectedAmount());
                    locationJson.put("path_param_url", "1729");
                    locationJson.put("mismatchReasonId", reasonId);
                    locationJson.put("mismatchReason", comment);
                    locationJson.put("paymentSubType", paymentSubType);

                    CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                    CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                    locationJson.put("updatedOnDt", updatedOnDt);
                    jsonArray.put(locationJson);
                }

                // The older shape is saved under the action id the caller passed.
                offlineData.setActionId(sid);
                offlineData.setShipmentId(shipmentId);
                offlineData.setOfflineData(jsonArray.toString());
                offlineData.setDataStatus(OfflineData.STATUS_NEW);
                offlineData.setShipmentLocationId(shipmentLocationDTOsId);
                // After a successful save, the row is read back by action, shipment, status and
                // location, so the returned object is the stored one. If saving fails, the unsaved
                // object is returned.
                if (offlineRepository.saveOfflineData(offlineData)) {
                    offlineData = offlineRepository.getDataByAllParam(sid, shipmentId, OfflineData.STATUS_NEW, shipmentLocationDTOsId);
                }
            } catch (JSONException e) {
                // A JSON error is logged, and the method returns the OfflineData as it stands.
                // That object is unsaved, and it is still empty if the error came before its
                // fields were set.
                LoggerUtility.PrintTrace(e);
            }
        } else {
            try {
                JSONObject jsonObject;
                if (isBulkSelection) {
                    if (collectedAmountMap == null || collectedAmountMap.isEmpty()) {
                        collectedAmountMap = shipmentLocationRepository.getTotalOrderAmount(shipmentLocationId);
                    }
                    Map<Long, Double> finalOrderMap = collectedAmountMap;
                    if (isAutoApplyAdjustment && appliedAdjustmentMap != null) {
                        for (Map.Entry<Long, Double> entry : appliedAdjustmentMap.entrySet()) {
                            if (finalOrderMap.containsKey(entry.getKey())) {
                                if (finalOrderMap.get(entry.getKey()) != null) {
                                    finalOrderMap.put(entry.getKey(), (finalOrderMap.get(entry.getKey()) + entry.getValue()));
                                }
                            }
                        }
                    }
                    // In the batch shape, per-location rows carry only the id and amount, and
                    // everything else goes on this outer object.
                    jsonObject = new JSONObject();
                    if (finalOrderMap != null) {
                        JSONArray array = new JSONArray();
                        for (Map.Entry<Long, Double> entry : finalOrderMap.entrySet()) {
                            JSONObject locationJson = new JSONObject();
                            ShipmentLocationDTOsBean locationBean = shipmentLocationRepository.getShipmentLocationByLocationId(entry.getKey());
                            if (shipmentLocationDTOsBean.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                                if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                                    long loadedCrates = shipmentCrateRepository.getCrateCountByStatus(new long[]{locationBean.getShipmentDetailsId()}, new String[]{"LOADED"});
                                    if (menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS") || menuAccessRepository.isAccessGiven("SINGLE_ITEM_CRATES") || menuAccessRepository.isAccessGiven("MULTIPLE_ITEM_CRATES")) {
                                        if (loadedCrates > 0) {
                                            locationJson.put("shipmentLocationId", entry.getKey());
                                            if (entry.getValue() > 0.0) {
                                                locationJson.put("actualCashAmount", entry.getValue());
                                            } else {
                                                locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                            }
                                            array.put(locationJson);
                                        }
                                    } else {
                                        locationJson.put("shipmentLocationId", entry.getKey());
                                        if (entry.getValue() > 0.0) {
                                            locationJson.put("actualCashAmount", entry.getValue());
                                        } else {
                                            locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                        }
                                        array.put(locationJson);
                                    }
                                } else if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                                    locationJson.put("shipmentLocationId", entry.getKey());
                                    locationJson.put("actualCashAmount", 0.0);
                                    array.put(locationJson);
                                } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                                    locationJson.put("shipmentLocationId", entry.getKey());
                                    locationJson.put("actualCashAmount", 0.0);
                                    array.put(locationJson);
                                } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                                    long unloadedCrates = shipmentCrateRepository.getCrateCountByStatus(new long[]{locationBean.getShipmentDetailsId()}, new String[]{"UNLOADED"});
                                    if (menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS") || menuAccessRepository.isAccessGiven("SINGLE_ITEM_CRATES") || menuAccessRepository.isAccessGiven("MULTIPLE_ITEM_CRATES")) {
                                        if (unloadedCrates > 0) {
                                            locationJson.put("shipmentLocationId", entry.getKey());
                                            if (entry.getValue() > 0.0) {
                                                locationJson.put("actualCashAmount", entry.getValue());
                                            } else {
                                                locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                            }
                                            array.put(locationJson);
                                        }
                                    } else {
                                        locationJson.put("shipmentLocationId", entry.getKey());
                                        if (entry.getValue() > 0.0) {
                                            locationJson.put("actualCashAmount", entry.getValue());
                                        } else {
                                            locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                        }
                                        array.put(locationJson);
                                    }
                                }
                            } else {
                                // Batch-shape non-ALLMILE rows fall back to the package value when
                                // the amount is 0 or less, which the older shape does not do.
                                locationJson.put("shipmentLocationId", entry.getKey());
                                if (entry.getValue() > 0.0) {
                                    locationJson.put("actualCashAmount", entry.getValue());
                                } else {
                                    locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                }
                                array.put(locationJson);
                            }
                        }
                        // The shared fields sit once on the outer object: the reason (only for a
                        // positive id), the sub-type, the position, the transaction id from
                        // CashCollected, and the time under latestTime.
                        jsonObject.put("shipmentPaymentDTOs", array);
                        if (reasonId > 0) {
                            jsonObject.put("mismatchReasonId", reasonId);
                            jsonObject.put("mismatchReason", comment);
                        }
                        jsonObject.put("paymentSubType", paymentSubType);
                        CommonUtility.addLatitude(TAG, "latestLatitude", jsonObject, preferencesManager);
                        CommonUtility.addLongitude(TAG, "latestLongitude", jsonObject, preferencesManager);
                        jsonObject.put("transactionId", cashCollected.getTransactionId());
                        jsonObject.put("latestTime", updatedOnDt);
                    }
                } else {
                    // Single selection builds a one-row shipmentPaymentDTOs array from
                    // CashCollected, with the same outer fields as bulk mode.
                    shipmentId = shipmentLocationDTOsBean.getShipmentDetailsId();
                    shipmentLocationDTOsId = shipmentLocationDTOsBean.getShipmentLocationId();
                    jsonObject = new JSONObject();
                    JSONArray array = new JSONArray();
                    JSONObject locationJson = new JSONObject();
                    locationJson.put("shipmentLocationId", shipmentLocationDTOsId);
                    locationJson.put("actualCashAmount", cashCollected.getCashCollectedAmount());
                    array.put(locationJson);
                    jsonObject.put("shipmentPaymentDTOs", array);
                    if (reasonId > 0) {
                        jsonObject.put("mismatchReasonId", reasonId);
                        jsonObject.put("mismatchReason", comment);
                    }
                    jsonObject.put("paymentSubType", paymentSubType);
                    CommonUtility.addLatitude(TAG, "latestLatitude", jsonObject, preferencesManager);
                    CommonUtility.addLongitude(TAG, "latestLongitude", jsonObject, preferencesManager);
                    jsonObject.put("transactionId", cashCollected.getTransactionId());
                    jsonObject.put("latestTime", updatedOnDt);
                }
                // The offline action id depends on whether this is a pickup or a delivery
                if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd())) {
                    offlineData.setActionId(181);
                } else {
                    offlineData.setActionId(502);
                }
                offlineData.setShipmentId(shipmentId);
                offlineData.setOfflineData(jsonObject.toString());
                offlineData.setDataStatus(OfflineData.STATUS_NEW);
                offlineData.setShipmentLocationId(shipmentLocationDTOsId);

                // Read back by the action id set just above, not by the caller's sid.
                if (offlineRepository.saveOfflineData(offlineData)) {
                    offlineData = offlineRepository.getDataByAllParam(offlineData.getActionId(), shipmentId, OfflineData.STATUS_NEW, shipmentLocationDTOsId);
                }
            } catch (JSONException e) {
                // As in the older shape, a JSON error leaves the row unsaved and is only logged.
                LoggerUtility.PrintTrace(e);
            }
        }

        return offlineData;
    }

    /**
     * Sends a collected-cash payment to the server. It first queues the same payment through
     * offlineCollectedCashCall, then rebuilds the payload in the shape the property selects. It
     * records the collection in local status, then sends the request. The callbacks update the
     * queued row and, on status 200, record the collection locally again.
     */
    @Override
    public void onlineCollectedCashCall(final boolean isBulkSelection, String paymentSubType, final String updatedOnDt,
                                        int sid, final ShipmentLocationDTOsBean shipmentLocationDTOs, long[] id, long reasonId,
                                        String comment, JSONObject object, final CashCollected cashCollected, boolean isAutoApplyAdjustment, Map<Long, Double> appliedAdjustmentMap) {
        JSONArray jsonArray = new JSONArray();
        LoggerUtility.e(TAG, "PaymentCondition_onlineCollectedCashCall");
        shipmentLocationDTOs.getShipmentDetailsId();

        long shipmentLocationDTOsId = shipmentLocationDTOs.getShipmentLocationId();
        // Runs first, so the queued row exists before anything is sent and the callbacks can
        // update it. In bulk mode it also fills collectedAmountMap from the repository when the
        // map was empty.
        final OfflineData offlineData = offlineCollectedCashCall(isBulkSelection, paymentSubType, updatedOnDt, sid, shipmentLocationDTOs, id, reasonId, comment, object, cashCollected, isAutoApplyAdjustment, appliedAdjustmentMap);
        // Read again here and used to pick the request shape.
        isAPIVersionTwo = clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION);
        // Final copy, so the anonymous callbacks can capture the location id.
        final long shipmentLocationId = shipmentLocationDTOsId;
        if (isAPIVersionTwo) {
            JSONObject requestObject = new JSONObject();
            try {
                // Bulk mode builds the same per-location rows as the batch offline payload, from
                // the same map.
                if (isBulkSelection) {
                    if (collectedAmountMap == null || collectedAmountMap.isEmpty()) {
                        collectedAmountMap = shipmentLocationRepository.getTotalOrderAmount(id);
                    }
                    Map<Long, Double> finalOrderMap = collectedAmountMap;
                    // offlineCollectedCashCall above has already added the adjustments to
                    // collectedAmountMap, so they are not added again here.
                    if (finalOrderMap != null) {
                        JSONArray array = new JSONArray();
                        for (Map.Entry<Long, Double> entry : finalOrderMap.entrySet()) {
                            JSONObject locationJson = new JSONObject();
                            ShipmentLocationDTOsBean locationBean = shipmentLocationRepository.getShipmentLocationByLocationId(entry.getKey());
                            if (shipmentLocationDTOs.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                                if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                                    long loadedCrates = shipmentCrateRepository.getCrateCountByStatus(new long[]{locationBean.getShipmentDetailsId()}, new String[]{"LOADED"});
                                    if (menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS") || menuAccessRepository.isAccessGiven("SINGLE_ITEM_CRATES") || menuAccessRepository.isAccessGiven("MULTIPLE_ITEM_CRATES")) {
                                        if (loadedCrates > 0) {
                                            locationJson.put("shipmentLocationId", entry.getKey());
                                            if (entry.getValue() > 0.0) {
                                                locationJson.put("actualCashAmount", entry.getValue());
                                            } else {
                                                locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                            }
                                            array.put(locationJson);
                                        }
                                    } else {
                                        locationJson.put("shipmentLocationId", entry.getKey());
                                        if (entry.getValue() > 0.0) {
                                            locationJson.put("actualCashAmount", entry.getValue());
                                        } else {
                                            locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                        }
                                        array.put(locationJson);
                                    }
                                } else if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                                    locationJson.put("shipmentLocationId", entry.getKey());
                                    locationJson.put("actualCashAmount", 0.0);
                                    array.put(locationJson);
                                } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                                    locationJson.put("shipmentLocationId", entry.getKey());
                                    locationJson.put("actualCashAmount", 0.0);
                                    array.put(locationJson);
                                } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                                    long unloadedCrates = shipmentCrateRepository.getCrateCountByStatus(new long[]{locationBean.getShipmentDetailsId()}, new String[]{"UNLOADED"});
                                    if (menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS") || menuAccessRepository.isAccessGiven("SINGLE_ITEM_CRATES") || menuAccessRepository.isAccessGiven("MULTIPLE_ITEM_CRATES")) {
                                        if (unloadedCrates > 0) {
                                            locationJson.put("shipmentLocationId", entry.getKey());
                                            if (entry.getValue() > 0.0) {
                                                locationJson.put("actualCashAmount", entry.getValue());
                                            } else {
                                                locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                            }
                                            array.put(locationJson);
                                        }
                                    } else {
                                        locationJson.put("shipmentLocationId", entry.getKey());
                                        if (entry.getValue() > 0.0) {
                                            locationJson.put("actualCashAmount", entry.getValue());
                                        } else {
                                            locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                        }
                                        array.put(locationJson);
                                    }
                                }
                            } else {
                                locationJson.put("shipmentLocationId", entry.getKey());
                                if (entry.getValue() > 0.0) {
                                    locationJson.put("actualCashAmount", entry.getValue());
                                } else {
                                    locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                }
                                array.put(locationJson);
                            }
                        }
                        requestObject.put("shipmentPaymentDTOs", array);
                        if (reasonId > 0) {
                            requestObject.put("mismatchReasonId", reasonId);
                            requestObject.put("mismatchReason", comment);
                        }
                        requestObject.put("paymentSubType", paymentSubType);
                        CommonUtility.addLatitude(TAG, "latestLatitude", requestObject, preferencesManager);
                        CommonUtility.addLongitude(TAG, "latestLongitude", requestObject, preferencesManager);
                        requestObject.put("transactionId", cashCollected.getTransactionId());
                        requestObject.put("latestTime", updatedOnDt);
                    }
                } else {
                    // Single selection sends one row with the CashCollected amount.
                    JSONObject locationJson = new JSONObject();
                    JSONArray array = new JSONArray();
                    locationJson.put("shipmentLocationId", shipmentLocationDTOsId);
                    locationJson.put("actualCashAmount", cashCollected.getCashCollectedAmount());
                    array.put(locationJson);
                    requestObject.put("shipmentPaymentDTOs", array);
                    if (reasonId > 0) {
                        requestObject.put("mismatchReasonId", reasonId);
                        requestObject.put("mismatchReason", comment);
                    }
                    requestObject.put("paymentSubType", paymentSubType);
                    CommonUtility.addLatitude(TAG, "latestLatitude", requestObject, preferencesManager);
                    CommonUtility.addLongitude(TAG, "latestLongitude", requestObject, preferencesManager);
                    requestObject.put("transactionId", cashCollected.getTransactionId());
                    requestObject.put("latestTime", updatedOnDt);
                }
                // The batch URL gets no extra query parameters; the whole payload travels in the
                // body.
                cashCollectionUrl = Uri.parse(APIConstants.BATCH_PAYMENT_URL).buildUpon().build().toString();
                // Resolved here from the labels repository and the Payment string resource, for
                // use in the offline updates inside the callbacks.
                LABEL_PAYMENT = CommonUtility.getLabel("Payment", context.getResources().getString(R.string.Payment), labelsRepository);
                // Local status is recorded as collected before the request is sent, so the device
                // shows the payment whether or not the server call succeeds.
                updateCashCollectedStatus(isBulkSelection, shipmentLocationDTOs, cashCollected, shipmentLocationId, object);
            } catch (JSONException e) {
                LoggerUtility.PrintTrace(e);
            }
            final OfflineData finalOfflineData = offlineData;
            // The arguments 3 and true are passed through as given, followed by the URL chosen
            // above and the serialized request object.
            apiDataSource.jsonObjectRequest(3, true, cashCollectionUrl
                    , requestObject.toString(), new JsonCallBack() {
                        @Override
                        public void onError(APIError error) {
                            // A failed request marks the queued row with the error under the
                            // Payment label, then hands display and logging to
                            // CommonUtility.errorHandling.
                            CommonUtility.updateOfflineError(error, finalOfflineData, LABEL_PAYMENT, offlineRepository);
                            CommonUtility.errorHandling(TAG, context, error, labelsRepository);
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            // A null reply changes nothing, and the queued row keeps the status it
                            // was saved with.
                            if (response != null) {

                                try {
                                    gsonBuilder = new GsonBuilder();
                                    gson = gsonBuilder.create();
                                    GsonResponse gsonResponse = gson.fromJson(response.toString(), GsonResponse.class);
                                    LoggerUtility.e(TAG, "onSuccess: " + response.toString());
                                    // The queued row gets the server status and message before any
                                    // branching, so a reply that is not 200 is recorded on it as
                                    // well.
                                    CommonUtility.updateOfflineSuccess(offlineData, gsonResponse.getStatus(), gsonResponse.getMessage(), LABEL_PAYMENT, offlineRepository);
                                    // On 200 the local collection is written again through the
                                    // same repository calls as updateCashCollectedStatus. In bulk
                                    // mode collectedAmountMap is read when the reply arrives, not
                                    // when the request was sent.
                                    if (gsonResponse.getStatus() == 200) {
                                        if (isBulkSelection) {
                                            if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                                                shipmentStatusRepository.updateBulkCashCollected(collectedAmountMap, true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
                                            } else if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                                                shipmentStatusRepository.updateBulkCashCollected(collectedAmountMap, true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
                                            }
                                        } else {
                                            if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                                                shipmentStatusRepository.updateCashCollected(shipmentLocationId, cashCollected.getCashCollectedAmount(), true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
                                            } else if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                                                shipmentStatusRepository.updateCashCollected(shipmentLocationId, cashCollected.getCashCollectedAmount(), true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
                                            }
                                        }
                                    } else if (gsonResponse.getStatus() == 500) {
                                        // Status 500 and any other status that is not 200 both
                                        // show the server message as a warning snackbar at the
                                        // top.
                                        String message = gsonResponse.getMessage();
                                        mView.showMessage(message, SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, 0);
                                    } else {
                                        mView.showMessage(gsonResponse.getMessage(), SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, 0);
                                    }
                                } catch (Exception e) {
                                    // Any parsing or update failure inside the callback is only
                                    // logged.
                                    LoggerUtility.PrintTrace(e);
                                }
                            }
                        }
                    });
        } else {
            try {
                // The older shape builds a JSON array of full rows, as the older offline payload
                // does.
                if (isBulkSelection) {
                    if (collectedAmountMap == null || collectedAmountMap.isEmpty()) {
                        collectedAmountMap = shipmentLocationRepository.getTotalOrderAmount(id);
                    }
                    Map<Long, Double> finalOrderMap = collectedAmountMap;
                    if (isAutoApplyAdjustment && appliedAdjustmentMap != null) {
                        for (Map.Entry<Long, Double> entry : appliedAdjustmentMap.entrySet()) {
                            if (finalOrderMap.containsKey(entry.getKey())) {
                                if (finalOrderMap.get(entry.getKey()) != null) {
                                    finalOrderMap.put(entry.getKey(), (finalOrderMap.get(entry.getKey()) + entry.getValue()));
                                }
                            }
                        }
                    }
                    // Each entry becomes a row with the same four-case ALLMILE rules and crate
                    // gating as offlineCollectedCashCall; combinations outside those cases add
                    // nothing.
                    for (Map.Entry<Long, Double> entry : finalOrderMap.entrySet()) {
                        JSONObject locationJson = new JSONObject();
                        ShipmentLocationDTOsBean locationBean = shipmentLocationRepository.getShipmentLocationByLocationId(entry.getKey());
                        if (shipmentLocationDTOs.getOrderTypeCd().equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                            if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                                long loadedCrates = shipmentCrateRepository.getCrateCountByStatus(new long[]{locationBean.getShipmentDetailsId()}, new String[]{"LOADED"});
                                if (menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS") || menuAccessRepository.isAccessGiven("SINGLE_ITEM_CRATES") || menuAccessRepository.isAccessGiven("MULTIPLE_ITEM_CRATES")) {
                                    if (loadedCrates > 0) {
                                        locationJson.put("shipmentLocationId", entry.getKey());
                                        if (entry.getValue() > 0.0) {
                                            locationJson.put("actualCashAmount", entry.getValue());
                                        } else {
                                            locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                        }
                                        locationJson.put("path_param_url", "1729");
                                        if (reasonId > 0) {
                                            locationJson.put("mismatchReasonId", reasonId);
                                            locationJson.put("mismatchReason", comment);
                                        }
                                        locationJson.put("paymentSubType", paymentSubType);
                                        CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                        CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                        locationJson.put("updatedOnDt", updatedOnDt);
                                        jsonArray.put(locationJson);
                                    }
                                } else {
                                    locationJson.put("shipmentLocationId", entry.getKey());
                                    if (entry.getValue() > 0.0) {
                                        locationJson.put("actualCashAmount", entry.getValue());
                                    } else {
                                        locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                    }
                                    locationJson.put("path_param_url", "1729");
                                    if (reasonId > 0) {
                                        locationJson.put("mismatchReasonId", reasonId);
                                        locationJson.put("mismatchReason", comment);
                                    }
                                    locationJson.put("paymentSubType", paymentSubType);
                                    CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                    CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                    locationJson.put("updatedOnDt", updatedOnDt);
                                    jsonArray.put(locationJson);
                                }
                            } else if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                                locationJson.put("shipmentLocationId", entry.getKey());
                                locationJson.put("actualCashAmount", 0.0);
                                locationJson.put("path_param_url", "1729");
                                if (reasonId > 0) {
                                    locationJson.put("mismatchReasonId", reasonId);
                                    locationJson.put("mismatchReason", comment);
                                }
                                locationJson.put("paymentSubType", paymentSubType);
                                CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                locationJson.put("updatedOnDt", updatedOnDt);
                                jsonArray.put(locationJson);
                            } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COP")) {
                                locationJson.put("shipmentLocationId", entry.getKey());
                                locationJson.put("actualCashAmount", 0.0);
                                locationJson.put("path_param_url", "1729");
                                if (reasonId > 0) {
                                    locationJson.put("mismatchReasonId", reasonId);
                                    locationJson.put("mismatchReason", comment);
                                }
                                locationJson.put("paymentSubType", paymentSubType);
                                CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                locationJson.put("updatedOnDt", updatedOnDt);
                                jsonArray.put(locationJson);
                            } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd()) && locationBean.getShipmentOrderPaymentType().equalsIgnoreCase("COD")) {
                                long unloadedCrates = shipmentCrateRepository.getCrateCountByStatus(new long[]{locationBean.getShipmentDetailsId()}, new String[]{"UNLOADED"});
                                if (menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS") || menuAccessRepository.isAccessGiven("SINGLE_ITEM_CRATES") || menuAccessRepository.isAccessGiven("MULTIPLE_ITEM_CRATES")) {
                                    if (unloadedCrates > 0) {
                                        locationJson.put("shipmentLocationId", entry.getKey());
                                        if (entry.getValue() > 0.0) {
                                            locationJson.put("actualCashAmount", entry.getValue());
                                        } else {
                                            locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                        }
                                        locationJson.put("path_param_url", "1729");
                                        if (reasonId > 0) {
                                            locationJson.put("mismatchReasonId", reasonId);
                                            locationJson.put("mismatchReason", comment);
                                        }
                                        locationJson.put("paymentSubType", paymentSubType);
                                        CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                        CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                        locationJson.put("updatedOnDt", updatedOnDt);
                                        jsonArray.put(locationJson);
                                    }
                                } else {
                                    locationJson.put("shipmentLocationId", entry.getKey());
                                    if (entry.getValue() > 0.0) {
                                        locationJson.put("actualCashAmount", entry.getValue());
                                    } else {
                                        locationJson.put("actualCashAmount", locationBean.getPackageValue());
                                    }
                                    locationJson.put("path_param_url", "1729");
                                    if (reasonId > 0) {
                                        locationJson.put("mismatchReasonId", reasonId);
                                        locationJson.put("mismatchReason", comment);
                                    }
                                    locationJson.put("paymentSubType", paymentSubType);
                                    CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                                    CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                                    locationJson.put("updatedOnDt", updatedOnDt);
                                    jsonArray.put(locationJson);
                                }
                            }
                        } else {
                            // As in the older offline shape, non-ALLMILE rows send the map value
                            // unchanged.
                            locationJson.put("shipmentLocationId", entry.getKey());
                            locationJson.put("actualCashAmount", entry.getValue());
                            locationJson.put("path_param_url", "1729");
                            if (reasonId > 0) {
                                locationJson.put("mismatchReasonId", reasonId);
                                locationJson.put("mismatchReason", comment);
                            }
                            locationJson.put("paymentSubType", paymentSubType);
                            CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                            CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                            locationJson.put("updatedOnDt", updatedOnDt);
                            jsonArray.put(locationJson);
                        }
                    }
                } else {
                    // Single selection always writes both reason fields, even for a reason id of
                    // 0.
                    JSONObject locationJson = new JSONObject();
                    locationJson.put("shipmentLocationId", shipmentLocationDTOsId);
                    locationJson.put("actualCashAmount", cashCollected.getCashCollectedAmount());
                    locationJson.put("path_param_url", "1729");
                    locationJson.put("mismatchReasonId", reasonId);
                    locationJson.put("mismatchReason", comment);
                    locationJson.put("paymentSubType", paymentSubType);
                    CommonUtility.addLatitude(TAG, "latestLatitude", locationJson, preferencesManager);
                    CommonUtility.addLongitude(TAG, "latestLongitude", locationJson, preferencesManager);
                    locationJson.put("updatedOnDt", updatedOnDt);
                    jsonArray.put(locationJson);
                }
                // The older endpoint also receives path_param_url as a query parameter.
                Uri.Builder builder = Uri.parse(APIConstants.NEW_CASH_COLLECTED_URL).buildUpon();
                builder.appendQueryParameter("path_param_url", "1729");
                cashCollectionUrl = builder.build().toString();
                LABEL_PAYMENT = CommonUtility.getLabel("Payment", context.getResources().getString(R.string.Payment), labelsRepository);
                // Local status is recorded before the request here too, so the order of steps
                // matches the batch path.
                updateCashCollectedStatus(isBulkSelection, shipmentLocationDTOs, cashCollected, shipmentLocationId, object);
            } catch (JSONException e) {
                LoggerUtility.PrintTrace(e);
            }
            final OfflineData finalOfflineData = offlineData;
            // The older endpoint takes a JSON array and returns one; the arguments 3 and true are
            // passed through as given.
            apiDataSource.jsonArrayRequest(3, true, cashCollectionUrl
                    , jsonArray.toString(), new JsonArrayCallBack() {
                        @Override
                        public void onError(APIError error) {
                            // Same error handling as the batch path: update the queued row, then
                            // run the shared error handling.
                            CommonUtility.updateOfflineError(error, finalOfflineData, LABEL_PAYMENT, offlineRepository);
                            CommonUtility.errorHandling(TAG, context, error, labelsRepository);
                        }

                        @Override
                        public void onSuccess(JSONArray response) {
                            // A null or empty reply is ignored, and only the first element is
                            // parsed as the result.
                            if (response != null && response.length() > 0) {

                                try {
                                    gsonBuilder = new GsonBuilder();
                                    gson = gsonBuilder.create();
                                    JSONObject jsonObject1 = (JSONObject) response.get(0);
                                    GsonResponse gsonResponse = gson.fromJson(jsonObject1.toString(), GsonResponse.class);
                                    // The queued row is updated from the first element's status
                                    // and message before the status is checked.
                                    CommonUtility.updateOfflineSuccess(offlineData, gsonResponse.getStatus(), gsonResponse.getMessage(), LABEL_PAYMENT, offlineRepository);
                                    // On 200 the local collection is recorded again: by map in
                                    // bulk mode, by the CashCollected amount for a single
                                    // location.
                                    if (gsonResponse.getStatus() == 200) {
                                        if (isBulkSelection) {
                                            if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                                                shipmentStatusRepository.updateBulkCashCollected(collectedAmountMap, true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
                                            } else if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                                                shipmentStatusRepository.updateBulkCashCollected(collectedAmountMap, true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
                                            }
                                        } else {
                                            if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                                                shipmentStatusRepository.updateCashCollected(shipmentLocationId, cashCollected.getCashCollectedAmount(), true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
                                            } else if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                                                shipmentStatusRepository.updateCashCollected(shipmentLocationId, cashCollected.getCashCollectedAmount(), true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
                                            }
                                        }
                                    } else if (gsonResponse.getStatus() == 500) {
                                        String message = gsonResponse.getMessage();
                                        // Status 500 and every other status that is not 200 show
                                        // the server message as a top warning.
                                        mView.showMessage(message, SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, 0);
                                    } else {
                                        mView.showMessage(gsonResponse.getMessage(), SnackBarBuilder.SnackType.WARNING, SnackBarBuilder.SnackPosition.TOP, 0);
                                    }
                                } catch (Exception e) {
                                    LoggerUtility.PrintTrace(e);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Writes the amount map held by the BulkShipmentStatus from initializeBulkShipmentStatus, not
     * collectedAmountMap, so it depends on that call having run.
     */
    @Override
    public void updateBulkCashCollected(boolean paymentInLocal, String deliveryTypeCd, String transactionId,
                                        String cashCollectedMode, JSONObject paymentTypeDetails) {
        shipmentStatusRepository.updateBulkCashCollected(bulkShipmentStatus.getBulkCashCollectedAmountMap(), paymentInLocal,
                deliveryTypeCd, transactionId, cashCollectedMode, paymentTypeDetails);
    }

    /**
     * Passes every argument straight to the status repository for one location.
     */
    @Override
    public void updateCashCollected(long shipmentLocationId, double amount, boolean paymentInLocal, String deliveryTypeCd,
                                    String transactionId, String cashCollectedMode, JSONObject paymentTypeDetails) {
        shipmentStatusRepository.updateCashCollected(shipmentLocationId, amount, paymentInLocal, deliveryTypeCd,
                transactionId, cashCollectedMode, paymentTypeDetails);
    }

    /**
     * Records a collection in local status, with the local-payment flag passed as true. Bulk mode
     * writes collectedAmountMap as a whole; single mode writes the CashCollected amount for one
     * location. Only the delivery types DELIVERYLOCATION and PICKUPLOCATION, ignoring case, cause
     * a write, and any other value writes nothing.
     */
    public final void updateCashCollectedStatus(boolean isBulkSelection, ShipmentLocationDTOsBean shipmentLocationDTOs, CashCollected cashCollected, long shipmentLocationId, JSONObject object) {
        LoggerUtility.e(TAG, "PaymentCondition_updateCashCollectedStatus");
        if (isBulkSelection) {
            if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                // Uses collectedAmountMap as it stands at call time, including any adjustments
                // added to it during the collection.
                shipmentStatusRepository.updateBulkCashCollected(collectedAmountMap, true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
            } else if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                shipmentStatusRepository.updateBulkCashCollected(collectedAmountMap, true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
            }
        } else {
            if ("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                // The amount written is the one in CashCollected, not any value in
                // collectedAmountMap.
                shipmentStatusRepository.updateCashCollected(shipmentLocationId, cashCollected.getCashCollectedAmount(), true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
            } else if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocationDTOs.getDeliveryTypeCd())) {
                shipmentStatusRepository.updateCashCollected(shipmentLocationId, cashCollected.getCashCollectedAmount(), true, shipmentLocationDTOs.getDeliveryTypeCd(), cashCollected.getTransactionId(), cashCollected.getCashCollectedMode(), object);
            }
        }
    }
}
