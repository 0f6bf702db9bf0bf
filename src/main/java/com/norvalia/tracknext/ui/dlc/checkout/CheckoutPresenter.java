/*
 * Turns the outcome of a stop into queued offline records. Each markMulti or multi method builds a
 * JSON payload and saves it through OfflineRepository, and only when that save succeeds does it
 * move the affected shipment locations to a new status; the markMulti methods can also send the
 * view back to the dashboard. Two payload shapes exist, chosen by isAPIVersionTwo: per-location
 * objects collected in a JSON array, or one batch object that lists shipment detail ids.
 * getPendingProcessList must run first, because it loads shipmentLocation and sets isAPIVersionTwo
 * and the mandatory-pending flag. calculateShipmentIdsToBeProcessed must run before the batch
 * paths and processCompleteCheckout, because it sorts the selected locations into the completed,
 * partial and incomplete id arrays those methods read. The markMulti and multi methods catch
 * exceptions, record them with Crashlytics and return without rethrowing.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.AttendedShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.Feedback;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.LifeCycleModel;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository;
import com.norvalia.tracknext.repository.feedbackRepository.FeedbackRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.reasonsRepository.ReasonsRepository;
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository;
import com.norvalia.tracknext.repository.shipmentLineItemRepository.ShipmentLineItemRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps state between calls for one checkout: the stop's status and location, the API version
 * switch, the mandatory-pending flag and six id arrays. None of this state is synchronized, and
 * the methods that write a field must run before the ones that read it.
 */
public class CheckoutPresenter implements ICheckoutContract.ICheckoutPresenter {

    @Inject
    public Context mContext;

    /**
     * Receives navigation calls only: redirectToDashBoard after a mark, and redirectToReasonScreen
     * or redirectToGroupReasons when processCompleteCheckout finds locations that still need a
     * reason.
     */
    @Inject
    public ICheckoutContract.ICheckoutView mView;

    @Inject
    public OfflineRepository offlineRepository;

    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;

    @Inject
    public FeedbackRepository feedbackRepository;

    @Inject
    public ReasonsRepository reasonsRepository;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;

    @Inject
    public ShipmentLineItemRepository shipmentLineItemRepository;

    @Inject
    public MenuAccessRepository menuAccessRepository;

    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public ShipmentCrateRepository shipmentCrateRepository;

    @Inject
    public CompletedOrderRepository completedOrderRepository;

    @Inject
    public FormStatusRepository formStatusRepository;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    /**
     * Status row of the stop, loaded by getPendingProcessList and reused by its tab checks; a null
     * value makes every status-based tab check skip its tab.
     */
    private ShipmentStatus shipmentStatus;
    /**
     * JSON keys under which makeBatchDeliverRequest sends the detail id array that matches the
     * status: delivered, not delivered or partial.
     */
    private final String DeliverShipmentId = "deliveredShipmentId";
    private final String NotDeliverShipmentId = "notDeliveredUpShipmentId";
    private final String PartialDeliverShipmentId = "partialDeliveredShipmentId";
    /**
     * Location ids that calculateShipmentIdsToBeProcessed sorts into incomplete, completed and
     * partial sets. They stay null until that method runs, and processCompleteCheckout and the
     * version two deliver path take the set they act on from them.
     */
    private long mInCompletedShipmentLocIds[], mCompletedShipmentLocIds[], mPartialShipmentLocIds[] = null;
    /**
     * Shipment detail ids for the same three sets, also filled by
     * calculateShipmentIdsToBeProcessed. In its row loop each row adds to a location list and its
     * detail list together, so index i of both arrays refers to the same row. Its early-return
     * path fills them from separate repository queries instead.
     */
    private long mInCompletedShipmentDetailIds[],
            mCompletedShipmentDetailIds[],
            mPartialShipmentDetailIds[] = null;
    /**
     * Location of the stop, loaded by getPendingProcessList; processCompleteCheckout reads its
     * delivery type and ids, and does nothing at all while it is still null.
     */
    private ShipmentLocationDTOsBean shipmentLocation;
    private final String TAG = CheckoutPresenter.class.getSimpleName();
    /**
     * Set by getPendingProcessList when any listed tab is marked mandatory, and returned by
     * isAnyMandatoryProcessesPending.
     */
    private boolean isAnyMandatoryProcessPending = false;
    private boolean isP2P = false;
    /**
     * Model flags set from the MODEL_TYPE preference in getPendingProcessList: OD sets isP2P, FMLM
     * sets isFMLM, and any other value sets isServiceModule; isFMLM gates the delivery cash rule.
     */
    private boolean isFMLM = false;

    /**
     * Callers in this class treat a null result as no status row and skip their work or fall back
     * to defaults.
     */
    @Override
    public ShipmentStatus getShipmentStatus(long shipmentLocationId) {
        return shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
    }


    /**
     * Display labels filled by initLabels; null until it runs.
     */
    private String LABEL_DELIVERED, LABEL_PARTIAL_DELIVERED, LABEL_PICKEDUP;
    private boolean isServiceModule = false;
    private boolean isOrderClubbed = false;
    /**
     * False until getPendingProcessList reads the client property. When true, the mark methods
     * send one batch object listing detail ids instead of an array of per-location objects, and
     * they save it under different action ids.
     */
    private boolean isAPIVersionTwo = false;

    /**
     * Empty so the injector can build the presenter; dependencies arrive afterwards through the
     * annotated fields.
     */
    @Inject
    public CheckoutPresenter() {
    }

    /**
     * Used by getPendingProcessList to cache the stop's location, and callable by the view for any
     * location id.
     */
    @Override
    public ShipmentLocationDTOsBean getShipmentLocation(long shipmentLocationId) {
        return shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
    }

    /**
     * Queues a not-picked-up record for one location and marks it NOTPICKEDUP once it is saved;
     * the view goes to the dashboard whether or not the record was built or saved.
     */
    @Override
    public void markNotPickedUp(long shipmentId, long shipmentLocationId, String reason, long
            reasonId) {
        // Version one sends a single per-location object under action 201; version two sends a
        // batch object under action 205 that lists this one shipment id as not picked up.
        if (!isAPIVersionTwo) {
            JSONObject notPickupJsonObject = makeNotPickupRequest(shipmentId,
                    shipmentLocationId,
                    reason,
                    String.valueOf(reasonId));
            // makeNotPickupRequest puts checkOutTime last inside its try block, so its presence
            // shows that every field before it was written; a caught exception leaves it out, and
            // nothing is saved.
            if (notPickupJsonObject != null && notPickupJsonObject.has("checkOutTime") && !notPickupJsonObject.isNull("checkOutTime")) {
                if (saveOfflineData(201,
                        shipmentId,
                        shipmentLocationId,
                        notPickupJsonObject.toString())) {
                    // The status moves only after the record is stored, so a failed save leaves
                    // the location's status unchanged.
                    shipmentLocationRepository.updateShipmentStatusFromCheckout("NOTPICKEDUP",
                            new long[]{shipmentLocationId});
                }
            }
        } else {
            // Passes false, so the id goes under notPickedUpShipmentId; reasonId is sent as a
            // number here, while the version one builder receives it as text.
            JSONObject notPickupJsonObject = makeBatchPickupRequest(shipmentId,
                    shipmentLocationId,
                    reasonId,
                    reason,
                    "",
                    new long[]{shipmentId},
                    false);
            // The batch builder puts checkOutTime before the feedback and reason fields, so its
            // presence shows that the id list and the time were written, but not that the later
            // fields were.
            if (notPickupJsonObject != null && notPickupJsonObject.has("checkOutTime") && !notPickupJsonObject.isNull("checkOutTime")) {
                if (saveOfflineData(205,
                        shipmentId,
                        shipmentLocationId,
                        notPickupJsonObject.toString())) {
                    shipmentLocationRepository.updateShipmentStatusFromCheckout("NOTPICKEDUP",
                            new long[]{shipmentLocationId});
                }
            }
        }
        mView.redirectToDashBoard();
    }

    /**
     * Wraps one payload in an OfflineData marked STATUS_NEW and returns what the repository
     * reports. Any exception is recorded with Crashlytics and returns false, which every caller
     * here treats as not saved, so it leaves statuses unchanged.
     */
    public final boolean saveOfflineData(int actionId, long shipmentId, long shipmentLocationId, String offlineDataJson) {
        OfflineData offlineData = new OfflineData();
        try {
            offlineData.setActionId(actionId);
            offlineData.setShipmentId(shipmentId);
            offlineData.setOfflineData(offlineDataJson);
            offlineData.setShipmentLocationId(shipmentLocationId);
            offlineData.setDataStatus(OfflineData.STATUS_NEW);
            return offlineRepository.saveOfflineData(offlineData);
        } catch (Exception e) {
            String log = "saveOfflineData - " + e.getMessage();
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    /**
     * Builds the per-location pickup object that markMultiPickup uses in version one. A reasonId
     * of -1 and a blank reason leave those keys out. The returned object is never null, so callers
     * look for checkOutTime to tell whether it succeeded.
     */
    public final JSONObject makePickupRequest(long shipmentId, long shipmentLocationId, long reasonId, String reason, String transactionId) {
        JSONObject pickupJsonObject = new JSONObject();
        Feedback feedback = feedbackRepository.getFeedback(shipmentLocationId);
        ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
        // Writes the attended-order record before the JSON is built, so that record is saved even
        // when the payload later fails or is never queued.
        if (shipmentLocationDTOsBean != null) {
            updateForCompletedOrder(shipmentLocationDTOsBean);
        }
        try {
            // The check-out time is taken once, in UTC, before any field is written.
            String checkoutTime = DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
            pickupJsonObject.put("shipmentId", shipmentId);
            pickupJsonObject.put("shipmentLocationId", shipmentLocationId);
            // Fixed path_param_url value, shared with makeNotDeliverRequest and
            // makeNotPickupRequest.
            pickupJsonObject.put("path_param_url", "1729");
            pickupJsonObject.put("transactionId", transactionId);
            // Adds checkOutLatitude and checkOutLongitude, read through the preferences manager.
            CommonUtility.addLatitude(this.TAG, "checkOutLatitude", pickupJsonObject,
                    this.preferencesManager);
            CommonUtility.addLongitude(this.TAG, "checkOutLongitude", pickupJsonObject,
                    this.preferencesManager);
            if (feedback != null) {
                if (feedback.getCustomerName() != null) {
                    pickupJsonObject.put("recipientName", feedback.getCustomerName());
                }
                // The rating is written whenever feedback exists; the name and comments are
                // written only when they are not null.
                pickupJsonObject.put("customerRatings", feedback.getRating());
                if (feedback.getCustomerComments() != null) {
                    pickupJsonObject.put("comments", feedback.getCustomerComments());
                }
            }
            // -1 is the no-reason marker; markMultiPickup passes -1 and null, so its payloads
            // carry neither key.
            if (reasonId != -1L) {
                pickupJsonObject.put("reasonId", reasonId);
            }
            if (!TextUtils.isEmpty(reason)) {
                pickupJsonObject.put("reason", reason);
            }
            // Kept as the final put, because callers use its presence to know the whole try block
            // ran.
            pickupJsonObject.put("checkOutTime", checkoutTime);
        } catch (Exception e) {
            // On failure the partial object is still returned, without checkOutTime, after a line
            // is appended to APICallLogs.txt and the exception is recorded.
            String log = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : "
                    + "Empty Shipment DTO : "
                    + "makePickupRequest Exception : " + e.getMessage();
            NorvaLiaLocationService.writeDataToFile(mContext, log, "APICallLogs.txt");
            e.getMessage();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return pickupJsonObject;
    }

    /**
     * Queues a pickup for a set of locations and marks them PICKEDUP once the record is saved;
     * stayOnScreen keeps the view in place so that processCompleteCheckout can follow with a
     * reason screen.
     */
    public void markMultiPickup(long shipmentId, long shipmentLocationId, long[] shipmentDetailIdArray, long[] shipmentLocationIdArray, boolean stayOnScreen) {
        try {
            JSONArray pickupJsonArray = new JSONArray();
            // Sized to the input, so when some locations are skipped, the slots after the last
            // added id stay 0 and go to the status update as they are. Example: input {5,6,7} with
            // 6 already picked up gives {5,7,0}.
            long[] currentShipmentLocationArray = new long[shipmentLocationIdArray.length];
            long startDateTime = System.currentTimeMillis();
            if (!isAPIVersionTwo) {
                int i = 0;
                for (long locationId : shipmentLocationIdArray) {
                    ShipmentStatus currentStatus = getShipmentStatus(locationId);
                    // Locations with no status row, no status code or a status of PICKEDUP are
                    // skipped and only logged to APICallLogs.txt, so a repeated checkout does not
                    // queue them twice.
                    if (currentStatus != null && currentStatus.getLocationStatusCd() != null
                            && !"PICKEDUP".equalsIgnoreCase(currentStatus.getLocationStatusCd())) {
                        // Each object uses the status row's own shipment id and transaction id,
                        // not the method's shipmentId, which only keys the stored record.
                        JSONObject jsonObject = makePickupRequest(currentStatus.getShipmentId(), locationId, -1, null, currentStatus.getTransactionId());
                        if (jsonObject != null && jsonObject.has("checkOutTime") && !jsonObject.isNull("checkOutTime")) {
                            currentShipmentLocationArray[i] = locationId;
                            i++;
                            pickupJsonArray.put(jsonObject);
                        }
                    } else {
                        String log = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : "
                                + "Empty Shipment DTO : "
                                + " shipmentLocationId : " + locationId + " shipmentLocationIdArray size : " + shipmentLocationIdArray.length +
                                " currentStatus failed : " + String.valueOf(currentStatus);
                        NorvaLiaLocationService.writeDataToFile(mContext, log, "APICallLogs.txt");
                    }
                }
                // All objects go into one record under action 202, keyed by the given shipmentId
                // and shipmentLocationId; when every location was skipped, the array is empty and
                // nothing is saved.
                if (pickupJsonArray.length() > 0 && saveOfflineData(202, shipmentId, shipmentLocationId, pickupJsonArray.toString())) {
                    shipmentLocationRepository.updateShipmentStatusFromCheckout("PICKEDUP", currentShipmentLocationArray);
                }
            } else {
                // Asks the repository for the ids tied to the given locations and the PICKEDUP
                // status; its result becomes the pickedUpShipmentId list.
                long tempShipmentLocationId[] = shipmentStatusRepository.getShipmentDetailsIdForPickup(shipmentLocationIdArray, "PICKEDUP");
                // Reads mCompletedShipmentDetailIds, so calculateShipmentIdsToBeProcessed must
                // have run first; a null array throws here, and the catch below ends the method
                // without a redirect.
                String log = "CompletedShipmentDetailId - size - " + mCompletedShipmentDetailIds.length;
                JSONObject jsonObject = new JSONObject();
                // With no ids, the object stays blank and lacks checkOutTime, so the save below is
                // skipped.
                if (tempShipmentLocationId.length > 0) {
                    long shipmentLocationIdValue = tempShipmentLocationId[0];
                    ShipmentStatus shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationIdValue);
                    // The first returned id supplies the shipment id and the transaction id for
                    // the whole batch.
                    jsonObject = makeBatchPickupRequest(shipmentStatus.getShipmentId(),
                            shipmentLocationIdValue, -1L, null,
                            shipmentStatus.getTransactionId(), tempShipmentLocationId, true);
                }
                if (jsonObject != null && jsonObject.has("checkOutTime") && !jsonObject.isNull("checkOutTime")) {
                    if (saveOfflineData(204, shipmentId, shipmentLocationId, jsonObject.toString())) {
                        // Unlike version one, every id in the input array is marked, not just the
                        // ones in the payload.
                        shipmentLocationRepository.updateShipmentStatusFromCheckout("PICKEDUP", shipmentLocationIdArray);
                    }
                }
            }
            // This sits inside the try, so an exception also skips the redirect.
            if (!stayOnScreen) {
                mView.redirectToDashBoard();
            }
        } catch (Exception error) {
            error.getMessage();
            FirebaseCrashlytics.getInstance().recordException(error);
        }

    }

    /**
     * Builds the per-location deliver object used by the version one deliver paths for every
     * status. The returned object is never null, and callers test for androidTime, which is put
     * last, to know the try block finished.
     */
    public final JSONObject makeDeliverRequest(long shipmentId, long shipmentLocationId, String transactionId, String paymentCardType,
                                               String reason, long reasonId, String status, String otherTransactionDetails) {
        JSONObject deliveryJsonObject = new JSONObject();
        Feedback feedback = feedbackRepository.getFeedback(shipmentLocationId);
        // Only a full delivery writes the attended-order record; partial and not-delivered
        // payloads do not.
        if ("DELIVERED".equalsIgnoreCase(status)) {
            ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
            if (shipmentLocationDTOsBean != null) {
                updateForCompletedOrder(shipmentLocationDTOsBean);
            }
        }
        try {
            String checkoutTimeInUTC = DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
            CommonUtility.addLatitude(this.TAG, "checkOutLatitude", deliveryJsonObject,
                    this.preferencesManager);
            CommonUtility.addLongitude(this.TAG, "checkOutLongitude", deliveryJsonObject,
                    this.preferencesManager);

            deliveryJsonObject.put("shipmentId", shipmentId);
            deliveryJsonObject.put("shipmentLocationId", shipmentLocationId);
            deliveryJsonObject.put("transactionId", transactionId);
            deliveryJsonObject.put("paymentCardType", paymentCardType);
            deliveryJsonObject.put("status", status);
            // Reason and reasonId are written for every status, DELIVERED included;
            // processCompleteCheckout reaches this with an empty reason and 0.
            deliveryJsonObject.put("reason", reason);
            deliveryJsonObject.put("reasonId", reasonId);
            // There are three cases. Null leaves the key out. An empty string puts null, which
            // org.json treats as removing the key, so that case is left out too. Any other text
            // must parse as a JSON object and is nested as one.
            if (otherTransactionDetails != null) {
                if (TextUtils.isEmpty(otherTransactionDetails)) {
                    deliveryJsonObject.put("otherTransactionDetails", null);
                } else {
                    // Text that is not a JSON object throws here, so androidTime is never written
                    // and the caller drops this location from the batch.
                    JSONObject otherTransactionDetailsJsonObject = new JSONObject(otherTransactionDetails);
                    deliveryJsonObject.put("otherTransactionDetails", otherTransactionDetailsJsonObject);
                }
            }
            if (feedback != null) {
                // Names and comments that are null or empty are left out; the rating is written
                // whenever feedback exists.
                if (feedback.getCustomerName() != null && !TextUtils.isEmpty(feedback.getCustomerName())) {
                    deliveryJsonObject.put("recipientName", feedback.getCustomerName());
                }
                if (feedback.getCustomerComments() != null && !TextUtils.isEmpty(feedback.getCustomerComments())) {
                    deliveryJsonObject.put("comments", feedback.getCustomerComments());
                }
                deliveryJsonObject.put("customerRating", feedback.getRating());
            }
            deliveryJsonObject.put("androidTime", checkoutTimeInUTC);
        } catch (Exception error) {
            error.getMessage();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        return deliveryJsonObject;
    }

    /**
     * Builds the version two deliver object, which lists the detail ids of a whole set instead of
     * naming one location; the set is the array calculateShipmentIdsToBeProcessed built for the
     * status. shipmentId and shipmentLocationId are not written into the object; they only select
     * the feedback and the attended-order record.
     */
    public final JSONObject makeBatchDeliverRequest(long shipmentId, long shipmentLocationId, String transactionId, String paymentCardType,
                                                    String reason, long reasonId, String status, String otherTransactionDetails) {
        long startDateTime = System.currentTimeMillis();
        JSONObject deliveryJsonObject = new JSONObject();
        Feedback feedback = feedbackRepository.getFeedback(shipmentLocationId);
        if ("DELIVERED".equalsIgnoreCase(status)) {
            ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
            if (shipmentLocationDTOsBean != null) {
                updateForCompletedOrder(shipmentLocationDTOsBean);
            }
        }
        try {
            // The status picks the id set: PARTIALDELIVERED sends mPartialShipmentDetailIds,
            // DELIVERED sends mCompletedShipmentDetailIds and NOTDELIVERED sends
            // mInCompletedShipmentDetailIds; any other status sends no id list.
            if ("PARTIALDELIVERED".equalsIgnoreCase(status)) {
                deliveryJsonObject.put(PartialDeliverShipmentId, CommonUtility.getLongArray(mPartialShipmentDetailIds));
            } else if ("DELIVERED".equalsIgnoreCase(status)) {
                deliveryJsonObject.put(DeliverShipmentId, CommonUtility.getLongArray(mCompletedShipmentDetailIds));
            } else if ("NOTDELIVERED".equalsIgnoreCase(status)) {
                deliveryJsonObject.put(NotDeliverShipmentId, CommonUtility.getLongArray(mInCompletedShipmentDetailIds));
            }
            String checkoutTimeInUTC = DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
            CommonUtility.addLatitude(this.TAG, "checkOutLatitude", deliveryJsonObject,
                    this.preferencesManager);
            CommonUtility.addLongitude(this.TAG, "checkOutLongitude", deliveryJsonObject,
                    this.preferencesManager);

            deliveryJsonObject.put("transactionId", transactionId);
            deliveryJsonObject.put("paymentCardType", paymentCardType);
            deliveryJsonObject.put("status", status);
            // A full delivery carries no reason; for the other statuses, a blank reason or a
            // reasonId of -1 is left out.
            if (!"DELIVERED".equalsIgnoreCase(status)) {
                if (!TextUtils.isEmpty(reason))
                    deliveryJsonObject.put("reason", reason);
                if (reasonId != -1L) {
                    deliveryJsonObject.put("reasonId", reasonId);
                }
            }
            if (otherTransactionDetails != null) {
                if (TextUtils.isEmpty(otherTransactionDetails)) {
                    deliveryJsonObject.put("otherTransactionDetails", null);
                } else {
                    JSONObject otherTransactionDetailsJsonObject = new JSONObject(otherTransactionDetails);
                    deliveryJsonObject.put("otherTransactionDetails", otherTransactionDetailsJsonObject);
                }
            }
            if (feedback != null) {
                if (feedback.getCustomerName() != null && !TextUtils.isEmpty(feedback.getCustomerName())) {
                    deliveryJsonObject.put("recipientName", feedback.getCustomerName());
                }
                if (feedback.getCustomerComments() != null && !TextUtils.isEmpty(feedback.getCustomerComments())) {
                    deliveryJsonObject.put("comments", feedback.getCustomerComments());
                }
                deliveryJsonObject.put("customerRatings", feedback.getRating());
            }
            String log = "deliver request : " + "type - " + status + "deliverJsonObject " + " " + deliveryJsonObject.toString();

            // Put last, so its presence tells the caller that every step above succeeded.
            deliveryJsonObject.put("androidTime", checkoutTimeInUTC);
        } catch (Exception error) {
            error.getMessage();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        return deliveryJsonObject;
    }

    /**
     * Builds the per-location not-delivered object. reasonId arrives as text and is stored as a
     * string, the status is fixed to NOTDELIVERED, and androidTime is the last put, which marks
     * success for multiNotDeliver.
     */
    public final JSONObject makeNotDeliverRequest(long shipmentId, long shipmentLocationId, String reason, String reasonId) {
        Feedback feedback = feedbackRepository.getFeedback(shipmentLocationId);
        JSONObject notDeliverJsonObject = new JSONObject();

        try {
            String checkoutTime = DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
            notDeliverJsonObject.put("shipmentId", shipmentId);
            notDeliverJsonObject.put("shipmentLocationId", shipmentLocationId);
            notDeliverJsonObject.put("path_param_url", "1729");
            CommonUtility.addLatitude(this.TAG, "checkOutLatitude", notDeliverJsonObject,
                    this.preferencesManager);
            CommonUtility.addLongitude(this.TAG, "checkOutLongitude", notDeliverJsonObject,
                    this.preferencesManager);
            notDeliverJsonObject.put("reasonId", reasonId);
            notDeliverJsonObject.put("reason", reason);
            notDeliverJsonObject.put("status", "NOTDELIVERED");
            if (feedback != null) {
                if (feedback.getCustomerName() != null) {
                    notDeliverJsonObject.put("recipientName", feedback.getCustomerName());
                }
                notDeliverJsonObject.put("customerRatings", feedback.getRating());
                if (feedback.getCustomerComments() != null) {
                    notDeliverJsonObject.put("comments", feedback.getCustomerComments());
                }
            }
            notDeliverJsonObject.put("androidTime", checkoutTime);
        } catch (Exception error) {
            error.getMessage();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        return notDeliverJsonObject;
    }

    /**
     * Same shape as makeNotDeliverRequest, for pickups: the status is NOTPICKEDUP, reasonId is
     * kept as text, and checkOutTime takes the place of androidTime as the last put that callers
     * check.
     */
    public final JSONObject makeNotPickupRequest(long shipmentId, long shipmentLocationId, String reason, String reasonId) {
        Feedback feedback = feedbackRepository.getFeedback(shipmentLocationId);
        JSONObject notPickupJsonObject = new JSONObject();

        try {
            String checkoutTime = DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
            notPickupJsonObject.put("shipmentId", shipmentId);
            notPickupJsonObject.put("shipmentLocationId", shipmentLocationId);
            notPickupJsonObject.put("path_param_url", "1729");
            CommonUtility.addLatitude(this.TAG, "checkOutLatitude", notPickupJsonObject,
                    this.preferencesManager);
            CommonUtility.addLongitude(this.TAG, "checkOutLongitude", notPickupJsonObject,
                    this.preferencesManager);
            notPickupJsonObject.put("reasonId", reasonId);
            notPickupJsonObject.put("reason", reason);
            notPickupJsonObject.put("status", "NOTPICKEDUP");
            if (feedback != null) {
                if (feedback.getCustomerName() != null) {
                    notPickupJsonObject.put("recipientName", feedback.getCustomerName());
                }
                notPickupJsonObject.put("customerRatings", feedback.getRating());
                if (feedback.getCustomerComments() != null) {
                    notPickupJsonObject.put("comments", feedback.getCustomerComments());
                }
            }
            notPickupJsonObject.put("checkOutTime", checkoutTime);
        } catch (Exception error) {
            error.getMessage();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        return notPickupJsonObject;
    }

    /**
     * Builds the version two pickup object, which names several detail ids at once; isPickedup
     * decides whether they are listed as picked up or as not picked up. Like makePickupRequest, it
     * writes the attended-order record first, for not-picked-up batches too.
     */
    public final JSONObject makeBatchPickupRequest(long shipmentId, long shipmentLocationId, long reasonId, String reason, String transactionId,
                                                   long[] shipmentIds, boolean isPickedup) {
        JSONObject pickupJsonObject = new JSONObject();
        Feedback feedback = feedbackRepository.getFeedback(shipmentLocationId);
        ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
        if (shipmentLocationDTOsBean != null) {
            updateForCompletedOrder(shipmentLocationDTOsBean);
        }
        try {
            String checkoutTime = DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'");
            if (isPickedup) {
                // Wraps the long array as a JSON array of numbers, so {31, 32} becomes [31,32].
                JSONArray array = new JSONArray(shipmentIds);
                pickupJsonObject.put("pickedUpShipmentId", array);
            } else {
                JSONArray array = new JSONArray(shipmentIds);
                pickupJsonObject.put("notPickedUpShipmentId", array);
            }
            pickupJsonObject.put("transactionId", transactionId);
            CommonUtility.addLatitude(this.TAG, "checkOutLatitude", pickupJsonObject,
                    this.preferencesManager);
            CommonUtility.addLongitude(this.TAG, "checkOutLongitude", pickupJsonObject,
                    this.preferencesManager);
            // Put before the feedback and reason fields, so an exception in those still leaves a
            // checkOutTime, and the caller will queue the object.
            pickupJsonObject.put("checkOutTime", checkoutTime);

            if (feedback != null) {
                if (feedback.getCustomerName() != null) {
                    pickupJsonObject.put("recipientName", feedback.getCustomerName());
                }
                pickupJsonObject.put("customerRatings", feedback.getRating());
                if (feedback.getCustomerComments() != null) {
                    pickupJsonObject.put("comments", feedback.getCustomerComments());
                }
            }
            // -1 means no reason, as in makePickupRequest.
            if (reasonId != -1L) {
                pickupJsonObject.put("reasonId", reasonId);
            }
            if (!TextUtils.isEmpty(reason)) {
                pickupJsonObject.put("reason", reason);
            }
        } catch (Exception e) {
            String log = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : "
                    + "Empty Shipment DTO : "
                    + "makePickupRequest Exception : " + e.getMessage();
            NorvaLiaLocationService.writeDataToFile(mContext, log, "APICallLogs.txt");
            e.getMessage();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return pickupJsonObject;
    }

    /**
     * shipmentLocationId is a single location id. It keys the offline record and is used alone
     * when the array is empty and in the version two path.
     */
    @Override
    public void markMultiDeliver(long shipmentId, long shipmentLocationId, long[] shipmentIds, long[] shipmentLocationIdArray, String defaultReason, long defaultReasonId, String status, boolean stayOnScreen) {
        // In the version two branch the status must be DELIVERED, PARTIALDELIVERED or
        // NOTDELIVERED; any other value there queues nothing, though the redirect still runs.
        try {
            long startDateTime = System.currentTimeMillis();
            // Version one builds one object per location and saves them together under action 701.
            if (!isAPIVersionTwo) {
                JSONArray jsonArray = new JSONArray();
                // An empty or missing array falls through to a single delivery for
                // shipmentLocationId.
                if (shipmentLocationIdArray != null && shipmentLocationIdArray.length > 0) {
                    // Same zero-tail rule as markMultiPickup: the slots after the last added id
                    // stay 0.
                    long[] currentShipmentLocationArray = new long[shipmentLocationIdArray.length];
                    int i = 0;
                    for (long locationId : shipmentLocationIdArray) {
                        ShipmentStatus currentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(locationId);
                        if (currentStatus != null && currentStatus.getLocationStatusCd() != null
                                && !"DELIVERED".equalsIgnoreCase(currentStatus.getLocationStatusCd())) {
                            // Blank payment fields on the status row are sent as empty strings; an
                            // empty otherTransactionDetails then drops that key in
                            // makeDeliverRequest.
                            String transactionId = "";
                            String paymentCardType = "";
                            String otherTransactionDetails = "";
                            if (!TextUtils.isEmpty(currentStatus.getTransactionId())) {
                                transactionId = currentStatus.getTransactionId();
                            }
                            if (!TextUtils.isEmpty(currentStatus.getPaymentType())) {
                                paymentCardType = currentStatus.getPaymentType();
                            }
                            if (!TextUtils.isEmpty(currentStatus.getOtherPaymentDetails())) {
                                otherTransactionDetails = currentStatus.getOtherPaymentDetails();
                            }
                            // The status row's shipment id goes into the object; defaultReason,
                            // defaultReasonId and status are shared by every location in the
                            // batch.
                            JSONObject deliverJsonObject = makeDeliverRequest(currentStatus.getShipmentId(), locationId, transactionId, paymentCardType,
                                    defaultReason, defaultReasonId, status, otherTransactionDetails);
                            // A location whose object lacks androidTime, for example after bad
                            // payment JSON, is left out of both the payload and the status update.
                            if (deliverJsonObject != null && deliverJsonObject.has("androidTime") && !deliverJsonObject.isNull("androidTime")) {
                                currentShipmentLocationArray[i] = locationId;
                                i++;
                                jsonArray.put(deliverJsonObject);
                            }
                        } else {
                            String log = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : "
                                    + "Empty Shipment DTO : "
                                    + " shipmentLocationId : " + locationId + " shipmentLocationIdArray size : " + shipmentLocationIdArray.length +
                                    " currentStatus failed : " + String.valueOf(currentStatus);
                            NorvaLiaLocationService.writeDataToFile(mContext, log, "APICallLogs.txt");
                        }
                    }
                    // One record holds the batch under action 701, keyed by the given ids; nothing
                    // is saved if no location produced an object.
                    if (jsonArray.length() > 0 && saveOfflineData(701, shipmentId, shipmentLocationId, jsonArray.toString())) {
                        shipmentLocationRepository.updateShipmentStatusFromCheckout(status, currentShipmentLocationArray);
                    }
                } else {
                    // Single-location fallback: a missing status row still sends a delivery with
                    // empty payment fields, and the current status is not checked against
                    // DELIVERED here.
                    ShipmentStatus currentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
                    String transaction = "";
                    String paymentCardType = "";
                    String otherPaymentDetails = "";
                    if (currentStatus != null) {
                        if (!TextUtils.isEmpty(currentStatus.getTransactionId())) {
                            transaction = currentStatus.getTransactionId();
                        }
                        if (!TextUtils.isEmpty(currentStatus.getPaymentType())) {
                            paymentCardType = currentStatus.getPaymentType();
                        }
                        if (!TextUtils.isEmpty(currentStatus.getOtherPaymentDetails())) {
                            otherPaymentDetails = currentStatus.getOtherPaymentDetails();
                        }
                    }
                    JSONObject deliverJsonObject = makeDeliverRequest(shipmentId, shipmentLocationId, transaction, paymentCardType,
                            defaultReason, defaultReasonId, status, otherPaymentDetails);
                    if (deliverJsonObject != null && deliverJsonObject.has("androidTime") && !deliverJsonObject.isNull("androidTime")) {
                        jsonArray.put(deliverJsonObject);
                    }
                    if (jsonArray.length() > 0 && saveOfflineData(701, shipmentId, shipmentLocationId, jsonArray.toString())) {
                        shipmentLocationRepository.updateShipmentStatusFromCheckout(status, new long[]{shipmentLocationId});
                    }
                }
            } else {
                // Version two checks only the anchor location's status; if it is already DELIVERED
                // or has no code, nothing is sent for the whole set.
                ShipmentStatus currentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
                if (currentStatus != null && currentStatus.getLocationStatusCd() != null
                        && !"DELIVERED".equalsIgnoreCase(currentStatus.getLocationStatusCd())) {
                    String transaction = "";
                    String paymentCardType = "";
                    String otherPaymentDetails = "";
                    if (!TextUtils.isEmpty(currentStatus.getTransactionId())) {
                        transaction = currentStatus.getTransactionId();
                    }
                    if (!TextUtils.isEmpty(currentStatus.getPaymentType())) {
                        paymentCardType = currentStatus.getPaymentType();
                    }
                    if (!TextUtils.isEmpty(currentStatus.getOtherPaymentDetails())) {
                        otherPaymentDetails = currentStatus.getOtherPaymentDetails();
                    }
                    JSONObject notDeliverJsonObject;
                    // Each status sends its matching detail id set and updates the matching
                    // location id set from calculateShipmentIdsToBeProcessed. NOTDELIVERED uses
                    // action 712 and the incomplete ids; DELIVERED and PARTIALDELIVERED both use
                    // action 711, with the completed or the partial ids.
                    if ("NOTDELIVERED".equalsIgnoreCase(status)) {
                        notDeliverJsonObject = makeBatchDeliverRequest(currentStatus.getShipmentId(),
                                currentStatus.getShipmentLocationId(),
                                transaction,
                                paymentCardType,
                                defaultReason,
                                defaultReasonId,
                                status,
                                otherPaymentDetails);
                        if (notDeliverJsonObject != null && notDeliverJsonObject.has("androidTime") && !notDeliverJsonObject.isNull("androidTime")) {
                            if (saveOfflineData(712,
                                    shipmentId,
                                    shipmentLocationId,
                                    notDeliverJsonObject.toString())) {
                                shipmentLocationRepository.updateShipmentStatusFromCheckout(status, mInCompletedShipmentLocIds);
                            }
                        }
                    } else if ("DELIVERED".equalsIgnoreCase(status)) {
                        notDeliverJsonObject = makeBatchDeliverRequest(currentStatus.getShipmentId(),
                                currentStatus.getShipmentLocationId(),
                                transaction,
                                paymentCardType,
                                defaultReason,
                                defaultReasonId,
                                status,
                                otherPaymentDetails);
                        if (notDeliverJsonObject != null && notDeliverJsonObject.has("androidTime") && !notDeliverJsonObject.isNull("androidTime")) {
                            if (saveOfflineData(711,
                                    shipmentId,
                                    shipmentLocationId,
                                    notDeliverJsonObject.toString())) {
                                shipmentLocationRepository.updateShipmentStatusFromCheckout(status, mCompletedShipmentLocIds);
                            }
                        }
                    } else if ("PARTIALDELIVERED".equalsIgnoreCase(status)) {
                        notDeliverJsonObject = makeBatchDeliverRequest(currentStatus.getShipmentId(),
                                currentStatus.getShipmentLocationId(),
                                transaction,
                                paymentCardType,
                                defaultReason,
                                defaultReasonId,
                                status,
                                otherPaymentDetails);
                        if (notDeliverJsonObject != null && notDeliverJsonObject.has("androidTime") && !notDeliverJsonObject.isNull("androidTime")) {
                            if (saveOfflineData(711,
                                    shipmentId,
                                    shipmentLocationId,
                                    notDeliverJsonObject.toString())) {
                                shipmentLocationRepository.updateShipmentStatusFromCheckout(status, mPartialShipmentLocIds);
                            }
                        }
                    }
                }
            }
            // Reached even when nothing was saved; only an exception skips it.
            if (!stayOnScreen) {
                mView.redirectToDashBoard();
            }

        } catch (Exception error) {
            error.getMessage();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    /**
     * Queues not-delivered records from a JSON map of client shipment id to a reason id or free
     * text. shipmentIds holds location ids: each one is looked up as a shipment location.
     */
    @Override
    public void multiNotDeliver(long[] shipmentIds, String deliverReasonJson) {
        JSONObject deliverJsonObject = new JSONObject();
        // Runs before the try block, so a null shipmentIds throws to the caller instead of being
        // caught.
        long[] currentShipmentLocationArray = new long[shipmentIds.length];
        try {
            if (!isAPIVersionTwo) {
                JSONArray dataJsonArray = new JSONArray();
                if (shipmentIds != null && shipmentIds.length > 0) {
                    int i = 0;
                    for (long shipmentId : shipmentIds) {
                        // Parsed again for each location; text that is not JSON throws, the catch
                        // ends the method, and nothing is saved.
                        JSONObject allReasonsObject = new JSONObject(deliverReasonJson);
                        ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentId);
                        if (shipmentLocationDTOsBean != null) {
                            // getString throws when the map has no entry for this client shipment
                            // id, which also ends the method for the whole batch.
                            ReasonsResponseData reason = reasonsRepository
                                    .getReasonFromReasonID(allReasonsObject.
                                            getString(shipmentLocationDTOsBean.getClientShipmentId()), "NOTDELIVERED");
                            // A value that matches no stored reason is sent as free text with the
                            // id of the Other reason. Example: the map value "gate locked" finds
                            // no name, so the reason is "gate locked" and reasonId is the Other
                            // reason's id.
                            if (TextUtils.isEmpty(reason.getName())) {
                                deliverJsonObject = makeNotDeliverRequest(shipmentLocationDTOsBean.getShipmentDetailsId(),
                                        shipmentLocationDTOsBean.getShipmentLocationId(),
                                        allReasonsObject.getString(shipmentLocationDTOsBean.getClientShipmentId()),
                                        String.valueOf(reasonsRepository.
                                                getReasonIdFromReasonCode("Other", "NOTDELIVERED").getId()));
                                if (deliverJsonObject != null && deliverJsonObject.has("androidTime") && !deliverJsonObject.isNull("androidTime")) {
                                    dataJsonArray.put(deliverJsonObject);
                                    currentShipmentLocationArray[i] = shipmentId;
                                }
                            } else {
                                // A matching reason sends its name and its client ref master id.
                                deliverJsonObject = makeNotDeliverRequest(shipmentLocationDTOsBean.getShipmentDetailsId(),
                                        shipmentLocationDTOsBean.getShipmentLocationId(),
                                        reason.getName(),
                                        String.valueOf(reason.getClientRefMasterId()));
                                if (deliverJsonObject != null && deliverJsonObject.has("androidTime") && !deliverJsonObject.isNull("androidTime")) {
                                    dataJsonArray.put(deliverJsonObject);
                                    currentShipmentLocationArray[i] = shipmentId;
                                }
                            }
                            // The counter moves on for every location found, so one whose object
                            // lacked androidTime leaves its slot at 0; locations with no row do
                            // not advance it.
                            i++;
                        }
                    }
                    // The record goes under action 702, keyed by the first input location and its
                    // detail id.
                    ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentIds[0]);
                    if (shipmentLocationDTOsBean != null && saveOfflineData(702,
                            shipmentLocationDTOsBean.getShipmentDetailsId(),
                            shipmentIds[0],
                            dataJsonArray.toString())) {
                        shipmentLocationRepository.updateShipmentStatusFromCheckout("NOTDELIVERED",
                                currentShipmentLocationArray);
                    }

                }
            } else {
                // Version two acts on the first location only: its status row supplies the payment
                // fields, its map entry supplies the reason, and the batch lists
                // mInCompletedShipmentDetailIds.
                long shipmentLocationId = shipmentIds[0];
                ShipmentStatus currentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
                if (currentStatus != null && currentStatus.getLocationStatusCd() != null
                        && !"DELIVERED".equalsIgnoreCase(currentStatus.getLocationStatusCd())) {
                    String transaction = "";
                    String paymentCardType = "";
                    String otherPaymentDetails = "";
                    long shipmentId = currentStatus.getShipmentId();
                    if (!TextUtils.isEmpty(currentStatus.getTransactionId())) {
                        transaction = currentStatus.getTransactionId();
                    }
                    if (!TextUtils.isEmpty(currentStatus.getPaymentType())) {
                        paymentCardType = currentStatus.getPaymentType();
                    }
                    if (!TextUtils.isEmpty(currentStatus.getOtherPaymentDetails())) {
                        otherPaymentDetails = currentStatus.getOtherPaymentDetails();
                    }
                    JSONObject allReasonsObject = new JSONObject(deliverReasonJson);
                    ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
                    if (shipmentLocationDTOsBean != null) {
                        ReasonsResponseData reason = reasonsRepository
                                .getReasonFromReasonID(allReasonsObject.
                                        getString(shipmentLocationDTOsBean.getClientShipmentId()), "NOTDELIVERED");

                        // Reads the reason text, which the map keys by the reason id given for
                        // the client shipment id above.
                        String reasonCode = allReasonsObject.getString(allReasonsObject.getString(shipmentLocationDTOsBean.getClientShipmentId()));
                        // When the reason has no name or the map holds no text under that id,
                        // getReason builds a replacement, and the replacement's name becomes the
                        // reason code.
                        if (TextUtils.isEmpty(reason.getName()) || TextUtils.isEmpty(reasonCode)) {
                            reason = getReason(reason, deliverReasonJson, shipmentLocationDTOsBean);
                            reasonCode = reason.getName();
                        }
                        LoggerUtility.e(TAG, "4 reasonCode 1.1 : " + reasonCode + " reasonId: " + reason.getClientRefMasterId());
                        JSONObject notDeliverJsonObject = makeBatchDeliverRequest(currentStatus.getShipmentId(),
                                currentStatus.getShipmentLocationId(),
                                transaction,
                                paymentCardType,
                                reasonCode,
                                reason.getClientRefMasterId(),
                                "NOTDELIVERED",
                                otherPaymentDetails);
                        if (notDeliverJsonObject != null && notDeliverJsonObject.has("androidTime") && !notDeliverJsonObject.isNull("androidTime")) {
                            if (saveOfflineData(712,
                                    shipmentId,
                                    shipmentLocationId,
                                    notDeliverJsonObject.toString())) {
                                // The status update covers every input id, not just the first.
                                shipmentLocationRepository.updateShipmentStatusFromCheckout("NOTDELIVERED", shipmentIds);
                            }
                        }
                    }
                }
            }
        } catch (Exception error) {
            error.getMessage();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    /**
     * Pickup counterpart of multiNotDeliver: the same map of client shipment id to reason drives
     * the NOTPICKEDUP reasons, with checkOutTime as the success marker.
     */
    @Override
    public void multiNotPickup(long[] shipmentIds, String deliverReasonJson) {
        try {
            JSONArray dataJsonArray = new JSONArray();
            JSONObject deliverJsonObject = new JSONObject();
            // Unlike in multiNotDeliver, this allocation sits inside the try, so a null
            // shipmentIds is caught and recorded.
            long[] currentShipmentLocationArray = new long[shipmentIds.length];
            if (!isAPIVersionTwo) {
                if (shipmentIds != null && shipmentIds.length > 0) {
                    int i = 0;
                    for (long shipmentId : shipmentIds) {
                        JSONObject allReasonsObject = new JSONObject(deliverReasonJson);
                        ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentId);
                        if (shipmentLocationDTOsBean != null) {
                            ReasonsResponseData reason = reasonsRepository
                                    .getReasonFromReasonID(allReasonsObject.
                                            getString(shipmentLocationDTOsBean.getClientShipmentId()), "NOTPICKEDUP");
                            // An unknown reason is sent as free text with the Other NOTPICKEDUP
                            // reason id; a known one sends its name and getId().
                            if (TextUtils.isEmpty(reason.getName())) {
                                deliverJsonObject = makeNotPickupRequest(shipmentLocationDTOsBean.getShipmentDetailsId(),
                                        shipmentLocationDTOsBean.getShipmentLocationId(),
                                        allReasonsObject.getString(shipmentLocationDTOsBean.getClientShipmentId()),
                                        String.valueOf(reasonsRepository.
                                                getReasonIdFromReasonCode("Other", "NOTPICKEDUP").getId()));
                                if (deliverJsonObject != null && deliverJsonObject.has("checkOutTime") && !deliverJsonObject.isNull("checkOutTime")) {
                                    dataJsonArray.put(deliverJsonObject);
                                    currentShipmentLocationArray[i] = shipmentId;
                                }
                            } else {
                                deliverJsonObject = makeNotPickupRequest(shipmentLocationDTOsBean.getShipmentDetailsId(),
                                        shipmentLocationDTOsBean.getShipmentLocationId(),
                                        reason.getName(),
                                        String.valueOf(reason.getId()));
                                if (deliverJsonObject != null && deliverJsonObject.has("checkOutTime") && !deliverJsonObject.isNull("checkOutTime")) {
                                    dataJsonArray.put(deliverJsonObject);
                                    currentShipmentLocationArray[i] = shipmentId;
                                }
                            }
                            i++;
                        }
                    }
                    // The record goes under action 203, keyed by the location in slot 0 of the
                    // result array and that location's detail id.
                    ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(currentShipmentLocationArray[0]);
                    if (shipmentLocationDTOsBean != null && saveOfflineData(203,
                            shipmentLocationDTOsBean.getShipmentDetailsId(),
                            shipmentLocationDTOsBean.getShipmentLocationId(),
                            dataJsonArray.toString())) {
                        shipmentLocationRepository.updateShipmentStatusFromCheckout("NOTPICKEDUP",
                                currentShipmentLocationArray);
                    }
                }
            } else {
                // Stays 0 when there are no incomplete detail ids; deliverJsonObject is then still
                // the blank object from above, lacks checkOutTime, and nothing is saved.
                long shipmentIdValue = 0;
                // Reads the incomplete detail ids from calculateShipmentIdsToBeProcessed, which
                // must run first.
                if (mInCompletedShipmentDetailIds.length > 0) {
                    long shipmentLocationId = shipmentIds[0];
                    ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
                    JSONObject allReasonsObject = new JSONObject(deliverReasonJson);
                    long reasonIdValue = -1;
                    String reasonCode = "";
                    if (shipmentLocationDTOsBean != null) {
                        ReasonsResponseData reason = reasonsRepository
                                .getReasonFromReasonID(allReasonsObject.
                                        getString(shipmentLocationDTOsBean.getClientShipmentId()), "NOTPICKEDUP");
                        // Same reason choice as in version one, but the result feeds one batch
                        // object for all the incomplete detail ids.
                        if (TextUtils.isEmpty(reason.getName())) {
                            reasonIdValue = reasonsRepository.
                                    getReasonIdFromReasonCode("Other", "NOTPICKEDUP").getId();
                            reasonCode = allReasonsObject.getString(shipmentLocationDTOsBean.getClientShipmentId());
                        } else {
                            reasonIdValue = reason.getId();
                            reasonCode = reason.getName();
                        }
                    }

                    ShipmentStatus shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
                    shipmentIdValue = shipmentStatus.getShipmentId();
                    deliverJsonObject = makeBatchPickupRequest(shipmentIdValue,
                            shipmentLocationId,
                            reasonIdValue,
                            reasonCode,
                            shipmentStatus.getTransactionId(),
                            mInCompletedShipmentDetailIds,
                            false);

                }
                if (deliverJsonObject != null && deliverJsonObject.has("checkOutTime") && !deliverJsonObject.isNull("checkOutTime")) {
                    // Saved under action 205, as markNotPickedUp does in version two, and then
                    // every input id is marked NOTPICKEDUP.
                    if (saveOfflineData(205,
                            shipmentIdValue,
                            shipmentIds[0],
                            deliverJsonObject.toString())) {
                        shipmentLocationRepository.updateShipmentStatusFromCheckout("NOTPICKEDUP",
                                shipmentIds);
                    }
                }
            }
        } catch (Exception error) {
            error.getMessage();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    /**
     * Queues partial deliveries; reasons are looked up under the PARTIALDELIVERY type, while the
     * payload status is PARTIALDELIVERED.
     */
    @Override
    public void multiPartialDeliver(long[] shipmentIds, String deliverReasonJson, String status) {
        try {
            if (!isAPIVersionTwo) {
                JSONArray dataJsonArray = new JSONArray();
                long[] currentShipmentDetailsArray = new long[shipmentIds.length];
                if (shipmentIds != null && shipmentIds.length > 0) {
                    int i = 0;
                    for (long shipmentId : shipmentIds) {
                        JSONObject allReasonsObject = new JSONObject(deliverReasonJson);
                        String transaction = "";
                        String paymentCardType = "";
                        String otherPaymentDetails = "";
                        // Payment fields come from each location's own status row; a missing row
                        // sends them empty.
                        ShipmentStatus currentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentId);
                        if (currentStatus != null) {
                            if (!TextUtils.isEmpty(currentStatus.getTransactionId())) {
                                transaction = currentStatus.getTransactionId();
                            }
                            if (!TextUtils.isEmpty(currentStatus.getPaymentType())) {
                                paymentCardType = currentStatus.getPaymentType();
                            }

                            if (!TextUtils.isEmpty(currentStatus.getOtherPaymentDetails())) {
                                otherPaymentDetails = currentStatus.getOtherPaymentDetails();
                            }
                        }
                        ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentId);
                        if (shipmentLocationDTOsBean != null) {
                            ReasonsResponseData reason = reasonsRepository
                                    .getReasonFromReasonID(allReasonsObject.
                                            getString(shipmentLocationDTOsBean.getClientShipmentId()), "PARTIALDELIVERY");
                            // An unknown reason is sent as free text with the Other
                            // PARTIALDELIVERY id; a known one sends its name and its client ref
                            // master id.
                            if (TextUtils.isEmpty(reason.getName())) {
                                JSONObject deliverJsonObject = makeDeliverRequest(shipmentLocationDTOsBean.getShipmentDetailsId(),
                                        shipmentLocationDTOsBean.getShipmentLocationId(),
                                        transaction,
                                        paymentCardType,
                                        allReasonsObject.getString(shipmentLocationDTOsBean.getClientShipmentId()),
                                        reasonsRepository.getReasonIdFromReasonCode("Other", "PARTIALDELIVERY").getId(),
                                        "PARTIALDELIVERED",
                                        otherPaymentDetails);
                                if (deliverJsonObject != null && deliverJsonObject.has("androidTime") && !deliverJsonObject.isNull("androidTime")) {
                                    dataJsonArray.put(deliverJsonObject);
                                    currentShipmentDetailsArray[i] = shipmentId;
                                }
                            } else {
                                JSONObject deliverJsonObject = makeDeliverRequest(shipmentLocationDTOsBean.getShipmentDetailsId(),
                                        shipmentLocationDTOsBean.getShipmentLocationId(),
                                        transaction,
                                        paymentCardType,
                                        reason.getName(),
                                        reason.getClientRefMasterId(),
                                        "PARTIALDELIVERED",
                                        otherPaymentDetails);
                                if (deliverJsonObject != null && deliverJsonObject.has("androidTime") && !deliverJsonObject.isNull("androidTime")) {
                                    dataJsonArray.put(deliverJsonObject);
                                    currentShipmentDetailsArray[i] = shipmentId;
                                }

                            }
                            // As in multiNotDeliver, the counter advances for each location found,
                            // so a failed one leaves a 0 slot.
                            i++;
                        }
                    }
                    // Keyed by slot 0 of the result array under action 701, the same action
                    // markMultiDeliver uses in version one.
                    ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(currentShipmentDetailsArray[0]);
                    if (shipmentLocationDTOsBean != null && saveOfflineData(701,
                            shipmentLocationDTOsBean.getShipmentDetailsId(),
                            currentShipmentDetailsArray[0],
                            dataJsonArray.toString())) {

                        shipmentLocationRepository.updateShipmentStatusFromCheckout("PARTIALDELIVERED",
                                currentShipmentDetailsArray);

                    }
                }
            } else {
                // Version two uses the first id's status row and reason for one batch that lists
                // mPartialShipmentDetailIds.
                JSONObject reasonCodeObject = new JSONObject();
                long shipmentLocationId = shipmentIds[0];
                ShipmentStatus currentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
                if (shipmentIds != null && shipmentIds.length > 0) {
                    long shipmentDetailIds[] = shipmentStatusRepository.getShipmentDetailsId(shipmentIds,
                            new String[]{"DELIVERED"});
                }
                if (currentStatus != null && currentStatus.getLocationStatusCd() != null
                        && !"DELIVERED".equalsIgnoreCase(currentStatus.getLocationStatusCd())) {
                    String transaction = "";
                    String paymentCardType = "";
                    String otherPaymentDetails = "";
                    long shipmentId = currentStatus.getShipmentId();
                    if (!TextUtils.isEmpty(currentStatus.getTransactionId())) {
                        transaction = currentStatus.getTransactionId();
                    }
                    if (!TextUtils.isEmpty(currentStatus.getPaymentType())) {
                        paymentCardType = currentStatus.getPaymentType();
                    }
                    if (!TextUtils.isEmpty(currentStatus.getOtherPaymentDetails())) {
                        otherPaymentDetails = currentStatus.getOtherPaymentDetails();
                    }
                    JSONObject allReasonsObject = new JSONObject(deliverReasonJson);
                    ShipmentLocationDTOsBean shipmentLocationDTOsBean = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
                    if (shipmentLocationDTOsBean != null) {
                        ReasonsResponseData reason = reasonsRepository
                                .getReasonFromReasonID(allReasonsObject.
                                        getString(shipmentLocationDTOsBean.getClientShipmentId()), "PARTIALDELIVERY");
                        // A reason with no name is replaced by getReason, and the replacement's
                        // name and client ref master id go into the payload.
                        if (TextUtils.isEmpty(reason.getName())) {
                            reason = getReason(reason, deliverReasonJson, shipmentLocationDTOsBean);
                        }
                        JSONObject notDeliverJsonObject = makeBatchDeliverRequest(currentStatus.getShipmentId(),
                                currentStatus.getShipmentLocationId(),
                                transaction,
                                paymentCardType,
                                reason.getName(),
                                reason.getClientRefMasterId(),
                                "PARTIALDELIVERED",
                                otherPaymentDetails);

                        if (notDeliverJsonObject != null && notDeliverJsonObject.has("androidTime") && !notDeliverJsonObject.isNull("androidTime")) {
                            // Action 711, shared with the delivered and partial version two paths
                            // of markMultiDeliver; every input id is then marked PARTIALDELIVERED.
                            if (saveOfflineData(711,
                                    shipmentId,
                                    shipmentLocationId,
                                    notDeliverJsonObject.toString())) {
                                shipmentLocationRepository.updateShipmentStatusFromCheckout("PARTIALDELIVERED", shipmentIds);
                            }
                        }
                    }
                }
            }
        } catch (Exception error) {
            error.getMessage();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    /**
     * Builds a fallback reason whose text fields are blank and whose fourth constructor argument
     * is the id the repository returns for the PARTIALDELIVERY type. If parsing the JSON, the map
     * lookup or the repository call throws, the reason passed in is returned unchanged.
     */
    public final ReasonsResponseData getReason(ReasonsResponseData
                                                       reason, String deliverReasonJson, ShipmentLocationDTOsBean shipmentLocationDTOsBean) {
        try {
            JSONObject jsonObject = new JSONObject(deliverReasonJson);
            String reasonCode = jsonObject.getString(shipmentLocationDTOsBean.getClientShipmentId());
            long clientId = reasonsRepository.getReasonIdFromReasonCode(deliverReasonJson, "PARTIALDELIVERY").getId();
            reason = new ReasonsResponseData(0, "", "", clientId, "", 0, "", "", "");
        } catch (Exception error) {
            String log = error.getMessage();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        return reason;
    }

    /**
     * The three getters return the arrays the presenter holds, not copies, so a caller that writes
     * into them changes what later calls see; each is null until calculateShipmentIdsToBeProcessed
     * runs.
     */
    @Override
    public long[] getCompletedShipmentLocationIds() {
        return mCompletedShipmentLocIds;
    }

    @Override
    public long[] getIncompletedShipmentLocationIds() {
        return mInCompletedShipmentLocIds;
    }

    @Override
    public long[] getPartialShipmentLocationIds() {
        return mPartialShipmentLocIds;
    }

    /**
     * Sorts the given locations into completed, partial and incomplete sets for a pickup or a
     * delivery. It stores location ids and detail ids in the six fields that the batch and
     * checkout methods read later.
     */
    @Override
    public void calculateShipmentIdsToBeProcessed(long[] shipmentIds, String deliveryInfo) {
        long startDateTime = System.currentTimeMillis();
        List<Long> inCompletedShipmentLocIds = new ArrayList<>();
        List<Long> completedShipmentLocIds = new ArrayList<>();
        List<Long> partialShipmentLocIds = new ArrayList<>();
        List<Long> inCompletedShipmentDetailsIds = new ArrayList<>();
        List<Long> completedShipmentDetailsIds = new ArrayList<>();
        List<Long> partialShipmentDetailsIds = new ArrayList<>();
        List<Long> missingShipments = new ArrayList<>();

        Map<Long, Boolean> idMap = new HashMap<>();

        // All six fields are reset from empty lists first, so no set survives from an earlier
        // call; the early returns below refill only the completed and incomplete pairs.
        mInCompletedShipmentLocIds = CommonUtility.listTolongArray(inCompletedShipmentLocIds);
        mCompletedShipmentLocIds = CommonUtility.listTolongArray(completedShipmentLocIds);
        mPartialShipmentLocIds = CommonUtility.listTolongArray(partialShipmentLocIds);
        mInCompletedShipmentDetailIds = CommonUtility.listTolongArray(inCompletedShipmentDetailsIds);
        mCompletedShipmentDetailIds = CommonUtility.listTolongArray(completedShipmentDetailsIds);
        mPartialShipmentDetailIds = CommonUtility.listTolongArray(partialShipmentDetailsIds);

        // Location statuses that a checkout row may have; a pickup drops UNLOADED.
        String[] shipmentLocationStatus = new String[]{"PACKED", "LOADED", "UNLOADED"};
        boolean isAccessGiven = menuAccessRepository.isAccessGiven("ITEM_TYPE_ACCESS");
        // Crate statuses passed to getPartialShipmentIds; a pickup uses PACKED alone.
        String[] partialArray = new String[]{"", "LOADED"};
        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryInfo)) {
            shipmentLocationStatus = new String[]{"PACKED", "LOADED"};
            partialArray = new String[]{"PACKED"};
        }

        // The returned ids go into idMap, which the crate pickup rule below reads by shipment
        // detail id; a listed id makes a loaded shipment partial rather than completed.
        long hashArray[] = shipmentCrateRepository.getPartialShipmentIds(partialArray);
        for (long id : hashArray) {
            idMap.put(id, true);
        }

        List<JoinedUIModelForCheckout> joinedUIModelForCheckoutList;

        // With ITEM_TYPE_ACCESS the rows come from line items; without it they come from crates,
        // after a check that any crates exist.
        if (isAccessGiven) {
            joinedUIModelForCheckoutList = shipmentLocationRepository.getCheckoutDetailsShipmentLocationWithLineItem(shipmentIds, shipmentLocationStatus, deliveryInfo);
            // With no rows, the repository decides completed and incomplete by order status:
            // ORDER_LOADED for a pickup, ORDER_UNLOADED for a delivery, and 0 for any other
            // deliveryInfo. The partial fields keep the values from the reset above.
            if (joinedUIModelForCheckoutList.size() == 0) {
                int orderStatus = 0;
                if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryInfo)) {
                    orderStatus = ShipmentLocationDTOsBean.ORDER_LOADED;
                } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(deliveryInfo)) {
                    orderStatus = ShipmentLocationDTOsBean.ORDER_UNLOADED;
                }
                mCompletedShipmentLocIds = shipmentLocationRepository.getCompletedShipmentLocationIds(shipmentIds, deliveryInfo, orderStatus);
                mCompletedShipmentDetailIds = shipmentLocationRepository.getCompletedShipmentDetailIds(shipmentIds, deliveryInfo, orderStatus);
                mInCompletedShipmentLocIds = shipmentLocationRepository.getIncompletedShipmentLocationIds(shipmentIds, deliveryInfo, orderStatus);
                mInCompletedShipmentDetailIds = shipmentLocationRepository.getIncompletedShipmentDetailIds(shipmentIds, deliveryInfo, orderStatus);
                return;
            }
        } else {
            // A crate count of 0 or less takes the same order-status path as the empty line-item
            // case.
            long count = shipmentCrateRepository.getCratesCount(shipmentIds);
            if (count <= 0) {
                int orderStatus = 0;
                if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryInfo)) {
                    orderStatus = ShipmentLocationDTOsBean.ORDER_LOADED;
                } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(deliveryInfo)) {
                    orderStatus = ShipmentLocationDTOsBean.ORDER_UNLOADED;
                }
                mCompletedShipmentLocIds = shipmentLocationRepository.getCompletedShipmentLocationIds(shipmentIds, deliveryInfo, orderStatus);
                mCompletedShipmentDetailIds = shipmentLocationRepository.getCompletedShipmentDetailIds(shipmentIds, deliveryInfo, orderStatus);
                mInCompletedShipmentLocIds = shipmentLocationRepository.getIncompletedShipmentLocationIds(shipmentIds, deliveryInfo, orderStatus);
                mInCompletedShipmentDetailIds = shipmentLocationRepository.getIncompletedShipmentDetailIds(shipmentIds, deliveryInfo, orderStatus);
                return;
            }
            joinedUIModelForCheckoutList = shipmentLocationRepository.getCheckoutDetailsShipmentLocationWithCrates(shipmentIds, shipmentLocationStatus, deliveryInfo);
        }

        // Each row carries a location id, a detail id and counts of total, loaded and unloaded
        // entities.
        for (JoinedUIModelForCheckout modelForCheckout : joinedUIModelForCheckoutList) {
            long shipmentLocationId = modelForCheckout.getShipmentLocationId();
            long shipmentDetailsId = modelForCheckout.getShipmentDetailsId();
            int loadedDataCount = 0;
            int UnLoadedData = 0;

            // Rows with entities are sorted by their counts; rows without any fall back to the
            // order-processed value.
            if (modelForCheckout.getTotalEntities() > 0) {
                // Line items for shipment orders are available
                if (!isAccessGiven) {
                    // Crate rule for a pickup: any loaded crate counts, and idMap separates
                    // completed from partial. Example: 3 loaded with a detail id not in idMap is
                    // completed, the same row with its id in idMap is partial, and 0 loaded is
                    // incomplete.
                    if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryInfo)) {
                        if (modelForCheckout.getLoadedEntities() > 0) {
                            if (idMap.isEmpty() || idMap.get(modelForCheckout.getShipmentDetailsId()) == null) {
                                completedShipmentLocIds.add(modelForCheckout.getShipmentLocationId());
                                completedShipmentDetailsIds.add(modelForCheckout.getShipmentDetailsId());
                            } else {
                                // The shipment still has crates in a partial status, so it is only partially loaded
                                partialShipmentLocIds.add(modelForCheckout.getShipmentLocationId());
                                partialShipmentDetailsIds.add(modelForCheckout.getShipmentDetailsId());
                            }
                        } else if (modelForCheckout.getLoadedEntities() == 0) {
                            inCompletedShipmentLocIds.add(modelForCheckout.getShipmentLocationId());
                            inCompletedShipmentDetailsIds.add(modelForCheckout.getShipmentDetailsId());
                        }
                    } else {
                        // For DELIVERY or Pickup & Delivery, we will have to move
                        // Orders with all items unloaded to completed
                        // If zero quantities of the items are unloaded, then its not attempted
                        // If some quantity of the items are unloaded, then its in partial delivery
                        if (modelForCheckout.getLoadedEntities() == modelForCheckout.getUnloadedEntities()) {
                            // Example for a delivery: 6 loaded and 6 unloaded is completed, 6 and
                            // 0 is incomplete, and 6 and 2 is partial.
                            completedShipmentLocIds.add(modelForCheckout.getShipmentLocationId());
                            completedShipmentDetailsIds.add(modelForCheckout.getShipmentDetailsId());
                        } else if (modelForCheckout.getUnloadedEntities() == 0) {
                            inCompletedShipmentLocIds.add(modelForCheckout.getShipmentLocationId());
                            inCompletedShipmentDetailsIds.add(modelForCheckout.getShipmentDetailsId());
                        } else {
                            partialShipmentLocIds.add(modelForCheckout.getShipmentLocationId());
                            partialShipmentDetailsIds.add(modelForCheckout.getShipmentDetailsId());
                        }
                    }
                    // Crate rows are fully sorted above, so they skip the shared classification
                    // below.
                    continue;
                } else {
                    // Line-item rule: a pickup compares loaded against total, and a delivery
                    // compares unloaded against loaded; the shared block below sorts the pair.
                    if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryInfo)) {
                        loadedDataCount = modelForCheckout.getTotalEntities();
                        UnLoadedData = modelForCheckout.getLoadedEntities();
                    } else {
                        loadedDataCount = modelForCheckout.getLoadedEntities();
                        UnLoadedData = modelForCheckout.getUnloadedEntities();
                    }
                }
            } else {
                // Line Items are not present, check based on orderProcessed status for attempted/completed
                if ((NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryInfo)
                        && modelForCheckout.isOrderProcessed() == ShipmentLocationDTOsBean.ORDER_LOADED)
                        || (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(deliveryInfo)
                        && (modelForCheckout.isOrderProcessed() == ShipmentLocationDTOsBean.ORDER_UNLOADED))) {
                    // A processed order with no entities counts as one of one, so it lands in
                    // completed.
                    loadedDataCount = 1;
                    UnLoadedData = 1;
                }
            }

            // Rows with a location id of -1 are not added to any set.
            if (modelForCheckout.getShipmentLocationId() != -1) {
                // Example: counts 5 and 5 give completed, 5 and 0 give incomplete, and 5 and 3
                // give partial; an unloaded count above the loaded one matches no case, and the
                // row is dropped.
                if (loadedDataCount == UnLoadedData) {
                    completedShipmentLocIds.add(shipmentLocationId);
                    completedShipmentDetailsIds.add(shipmentDetailsId);
                } else if (UnLoadedData == 0) {
                    inCompletedShipmentLocIds.add(shipmentLocationId);
                    inCompletedShipmentDetailsIds.add(shipmentDetailsId);
                } else if (UnLoadedData < loadedDataCount) {
                    partialShipmentLocIds.add(shipmentLocationId);
                    partialShipmentDetailsIds.add(shipmentDetailsId);
                }
            }
        }
        // Stores the sorted lists as the arrays read by processCompleteCheckout and the version
        // two batch builders.
        mInCompletedShipmentLocIds = CommonUtility.listTolongArray(inCompletedShipmentLocIds);
        mCompletedShipmentLocIds = CommonUtility.listTolongArray(completedShipmentLocIds);
        mPartialShipmentLocIds = CommonUtility.listTolongArray(partialShipmentLocIds);
        mInCompletedShipmentDetailIds = CommonUtility.listTolongArray(inCompletedShipmentDetailsIds);
        mCompletedShipmentDetailIds = CommonUtility.listTolongArray(completedShipmentDetailsIds);
        mPartialShipmentDetailIds = CommonUtility.listTolongArray(partialShipmentDetailsIds);
    }

    /**
     * Counts crates that reached the checkout: PACKED, LOADED or UNLOADED for a pickup, and LOADED
     * or UNLOADED for a delivery.
     */
    public long countTotalCrates(long[] shipmentIds, String deliveryInfo) {
        boolean isPickup = NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryInfo);
        long crateCount = -1;
        if (isPickup) {
            crateCount = shipmentCrateRepository.getCrateCountByStatus(shipmentIds, new String[]{"PACKED", "LOADED", "UNLOADED"});
        } else {
            crateCount = shipmentCrateRepository.getCrateCountByStatus(shipmentIds, new String[]{"LOADED", "UNLOADED"});
        }
        return crateCount;
    }

    /**
     * Fills the three label fields through CommonUtility.getLabel, giving each a key, the bundled
     * string resource and the labels repository.
     */
    @Override
    public void initLabels() {
        LABEL_DELIVERED = CommonUtility.getLabel("DELIVERED",
                mContext.getResources().getString(R.string.DELIVERED),
                labelsRepository);
        LABEL_PARTIAL_DELIVERED = CommonUtility.getLabel("Partial_Delivery",
                mContext.getResources().getString(R.string.Partial_Delivery),
                labelsRepository);
        LABEL_PICKEDUP = CommonUtility.getLabel("PICKEDUP",
                mContext.getResources().getString(R.string.PICKEDUP), labelsRepository);

    }

    @Override
    public boolean isAnyCratesAndLineItemsProcessedForAttempted(long[] shipmentIds, String deliveryInfo) {
        boolean isNoCratesAndLineItemsProcessed = false;

        boolean isPickup = NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryInfo);
        //Check if any line items have been loaded
        if (isPickup) {
            // Returns true when no crate is processed: no LOADED crate for a pickup and no
            // UNLOADED crate for a delivery. Example: 4 crates at a pickup with none loaded
            // returns true.
            isNoCratesAndLineItemsProcessed = shipmentCrateRepository.getCrateCountByStatus(shipmentIds, new String[]{"LOADED"}) <= 0 ? true : false;
        } else {
            isNoCratesAndLineItemsProcessed = shipmentCrateRepository.getCrateCountByStatus(shipmentIds, new String[]{"UNLOADED"}) <= 0 ? true : false;
        }
        return isNoCratesAndLineItemsProcessed;
    }

    /**
     * Returns true when there are no crates at all or when at least one is processed, which means
     * LOADED for a pickup and UNLOADED for a delivery.
     */
    @Override
    public boolean isAnyCratesAndLineItemsProcessedForCompletion(long[] shipmentIds, String deliveryInfo) {
        boolean isNoCratesAndLineItemsProcessed = false;
        long crateCount = countTotalCrates(shipmentIds, deliveryInfo);
        boolean isPickup = NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(deliveryInfo);
        long loadedCrateCount = -1;
        if (isPickup) {
            loadedCrateCount = shipmentCrateRepository.getCrateCountByStatus(shipmentIds, new String[]{"LOADED"});
        } else {
            loadedCrateCount = shipmentCrateRepository.getCrateCountByStatus(shipmentIds, new String[]{"UNLOADED"});
        }
        // With total t and processed p: t == 0 makes both halves true, t > 0 needs p != 0 for the
        // first half and p > 0 for the second, and t < 0 fails the second half. Examples: 0 crates
        // gives true, 5 with 2 processed gives true, and 5 with 0 processed gives false.
        isNoCratesAndLineItemsProcessed = (crateCount <= 0 || loadedCrateCount != 0) && (crateCount == 0 || crateCount > 0 && loadedCrateCount > 0);
        return isNoCratesAndLineItemsProcessed;
    }


    /**
     * Completes the checkout using shipmentLocation from getPendingProcessList and the sets from
     * calculateShipmentIdsToBeProcessed. With GROUP_SHIPMENT access and a group shipment, only the
     * finished locations are marked here, and any leftovers turn on isPartialSelected, so the view
     * stays and then moves to a reason screen.
     */
    @Override
    public void processCompleteCheckout(boolean isGroupShipment, long[] selectedShipmentDetailIds, long[] selectedShipmentLocationIds) {
        long checkoutStartTime = System.currentTimeMillis();
        boolean isPartialSelected = false;


        if (shipmentLocation != null && NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
            if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                if (isGroupShipment) {
                    // A delivery needs a reason screen when incomplete locations exist and
                    // NOT_DELIVER access is given, or when partial locations exist.
                    if (mInCompletedShipmentLocIds != null && mInCompletedShipmentLocIds.length > 0 && menuAccessRepository.isAccessGiven("NOT_DELIVER")) {
                        isPartialSelected = true;
                    } else if (mPartialShipmentLocIds != null && mPartialShipmentLocIds.length > 0) {
                        isPartialSelected = true;
                    }
                    // Completed locations are delivered with stayOnScreen set to
                    // isPartialSelected, so the dashboard redirect is held back while reasons are
                    // still needed.
                    if (mCompletedShipmentLocIds.length > 0) {// Completed Deliver
                        markMultiDeliver(shipmentLocation.getShipmentDetailsId(),
                                shipmentLocation.getShipmentLocationId(),
                                selectedShipmentDetailIds, mCompletedShipmentLocIds, "", 0, "DELIVERED", isPartialSelected);
                    }
                } else {
                    // For a non-group shipment, or without GROUP_SHIPMENT access, the caller's
                    // selected locations are delivered and the view returns to the dashboard.
                    markMultiDeliver(shipmentLocation.getShipmentDetailsId(),
                            shipmentLocation.getShipmentLocationId(),
                            selectedShipmentDetailIds, selectedShipmentLocationIds, "", 0, "DELIVERED", false);
                }
            } else {
                markMultiDeliver(shipmentLocation.getShipmentDetailsId(),
                        shipmentLocation.getShipmentLocationId(),
                        selectedShipmentDetailIds, selectedShipmentLocationIds, "", 0, "DELIVERED", false);
            }
        } else if (shipmentLocation != null && NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
            if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                if (isGroupShipment) {
                    // For a pickup, only incomplete locations with NOT_PICKED_UP access ask for a
                    // reason; partial pickups are handled as picked up.
                    if (mInCompletedShipmentLocIds != null && mInCompletedShipmentLocIds.length > 0 && menuAccessRepository.isAccessGiven("NOT_PICKED_UP")) {
                        isPartialSelected = true;
                    }
                    if (mCompletedShipmentLocIds.length > 0 || mPartialShipmentLocIds != null && mPartialShipmentLocIds.length > 0) {// Completed picked up
                        if (mPartialShipmentLocIds != null && mPartialShipmentLocIds.length > 0) {
                            // Joins the completed and partial ids into one pickup list. Example:
                            // completed {11,12} and partial {13} give {11,12,13}.
                            long[] combined = Arrays.copyOf(mCompletedShipmentLocIds, mCompletedShipmentLocIds.length + mPartialShipmentLocIds.length);
                            System.arraycopy(mPartialShipmentLocIds, 0, combined, mCompletedShipmentLocIds.length, mPartialShipmentLocIds.length);
                            markMultiPickup(shipmentLocation.getShipmentDetailsId(),
                                    shipmentLocation.getShipmentLocationId(),
                                    selectedShipmentDetailIds, combined, isPartialSelected);
                        } else {
                            markMultiPickup(shipmentLocation.getShipmentDetailsId(),
                                    shipmentLocation.getShipmentLocationId(),
                                    selectedShipmentDetailIds, mCompletedShipmentLocIds, isPartialSelected);

                        }
                    }
                } else {
                    markMultiPickup(shipmentLocation.getShipmentDetailsId(),
                            shipmentLocation.getShipmentLocationId(),
                            selectedShipmentDetailIds, selectedShipmentLocationIds, false);
                }
            } else {
                markMultiPickup(shipmentLocation.getShipmentDetailsId(),
                        shipmentLocation.getShipmentLocationId(),
                        selectedShipmentDetailIds, selectedShipmentLocationIds, false);
            }

        }

        // Runs after the marks above, so the view leaves for the reason screen only once the
        // finished part is queued.
        if (isPartialSelected) {
            if (isAPIVersionTwo) {
                // Version two picks the location for the reason screen: at a delivery, the first
                // partial location, flagged as a partial code; otherwise the first incomplete
                // location, or the stop itself when that set is null.
                long shipmentLocationId = -1L;
                boolean isPartialLoadCode = false;
                if (shipmentLocation != null && NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
                    if (mPartialShipmentLocIds != null && mPartialShipmentLocIds.length > 0) {
                        shipmentLocationId = mPartialShipmentLocIds[0];
                        isPartialLoadCode = true;
                    }
                }
                if (!isPartialLoadCode) {
                    if (mInCompletedShipmentLocIds != null) {
                        shipmentLocationId = mInCompletedShipmentLocIds[0];
                    } else {
                        shipmentLocationId = shipmentLocation.getShipmentLocationId();
                    }
                }
                mView.redirectToReasonScreen(isPartialLoadCode, shipmentLocationId);
            } else {
                // Version one opens the group reasons screen instead.
                mView.redirectToGroupReasons();
            }

        }
    }

    public void setIsOrderClubbed(boolean isOrderClubbed) {
        this.isOrderClubbed = isOrderClubbed;
    }

    /**
     * Records a finished stop for the completed-orders store, copying identity, address, position
     * and type fields from the location. The end time is stored twice, as a millisecond string and
     * as a UTC timestamp. PICKUPLOCATION stops get the package status PICKEDUP, and every other
     * delivery type gets DELIVERED.
     */
    public final void updateForCompletedOrder(ShipmentLocationDTOsBean shipmentLocationDTOsBean) {
        AttendedShipmentLocationDTOsBean attendedShipmentLocation = new AttendedShipmentLocationDTOsBean();
        attendedShipmentLocation.setShipmentDetailsId(shipmentLocationDTOsBean.getShipmentDetailsId());
        attendedShipmentLocation.setShipmentLocationId(shipmentLocationDTOsBean.getShipmentLocationId());
        attendedShipmentLocation.setShipemntEndDt(String.valueOf(System.currentTimeMillis()));
        attendedShipmentLocation.setClientShipmentId(shipmentLocationDTOsBean.getClientShipmentId());
        attendedShipmentLocation.setClientNodeName(shipmentLocationDTOsBean.getClientNodeName());
        attendedShipmentLocation.setAddress(shipmentLocationDTOsBean.getAddress());
        attendedShipmentLocation.setDeliveryTypeCd(shipmentLocationDTOsBean.getDeliveryTypeCd());
        attendedShipmentLocation.setCalculatedEndDt(DateUtility.getTimeStampInUTC());
        attendedShipmentLocation.setLatitude(shipmentLocationDTOsBean.getLatitude());
        attendedShipmentLocation.setLongitude(shipmentLocationDTOsBean.getLongitude());
        attendedShipmentLocation.setLocationStatusCd(shipmentLocationDTOsBean.getLocationStatusCd());
        attendedShipmentLocation.setOrderType(shipmentLocationDTOsBean.getOrderType());
        attendedShipmentLocation.setShipmentOrderTypeCd(shipmentLocationDTOsBean.getShipmentOrderTypeCd());
        if ("PICKUPLOCATION".equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd())) {
            attendedShipmentLocation.setPackageStatusCd("PICKEDUP");
        } else {
            attendedShipmentLocation.setPackageStatusCd("DELIVERED");
        }
        completedOrderRepository.saveAttendedOrderData(attendedShipmentLocation);
    }

    /**
     * Returns the flag from the last getPendingProcessList call, false before any call, and
     * appends its value to APICallLogs.txt on each call.
     */
    @Override
    public boolean isAnyMandatoryProcessesPending() {
        String log = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " isAnyMandatoryProcessesPending() " + "isAnyMandatoryProcessPending = " + isAnyMandatoryProcessPending;
        NorvaLiaLocationService.writeDataToFile(mContext, log, "APICallLogs.txt");
        return isAnyMandatoryProcessPending;
    }

    /**
     * Builds the list of lifecycle tabs still to do before checkout and sets
     * isAnyMandatoryProcessPending when one of them is mandatory. It also caches shipmentStatus
     * and shipmentLocation and reads the API version and model type, so it must run before the
     * mark and checkout methods.
     */
    @Override
    public List<LifeCycleModel> getPendingProcessList(long shipmentLocationId, List<LifeCycleModel> tabsList, String locationType, String clientType, String orderLeg, String accountType, String settlementType) {
        // Reset first, so a mandatory tab found in an earlier call does not carry over.
        isAnyMandatoryProcessPending = false;

        List<LifeCycleModel> pendingProcessesList = new ArrayList<>();

        shipmentStatus = getShipmentStatus(shipmentLocationId);
        shipmentLocation = getShipmentLocation(shipmentLocationId);


        // The batch API applies when the mobile endpoint version property holds the batch version
        // value.
        isAPIVersionTwo = clientPropertyRepository.isPropertyValueAvailable(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION, NorvaLiaConstants.BATCH_API_VERSION);

        if (preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("OD")) {
            isP2P = true;
        } else if (preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("FMLM")) {
            isFMLM = true;
        } else {
            isServiceModule = true;
        }

        // Middle-mile accounts skip the FMLM cash rules below.
        boolean isMMAccount = clientPropertyRepository.isMiddleMileAccount();

        for (LifeCycleModel lifeCycleModel : tabsList) {
            // Pickup stops match the pickup tab names; any other location type matches the
            // delivery names.
            if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(locationType)) { /** for pickup process List **/
                // Cash at a pickup is pending while nothing has been paid and the order is not
                // PREPAID.
                if ("CASH_COLLECTED_PICKUP".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                    if (shipmentStatus != null && shipmentStatus.getCashPaidStatus() == 0
                            && !"PREPAID".equalsIgnoreCase(shipmentLocation.getPaymentType())) {

                        // FMLM outside middle mile lists the tab; otherwise the result depends on
                        // client type, order leg and account.
                        if (preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("FMLM") && !isMMAccount) {

                            pendingProcessesList.add(
                                    lifeCycleModel
                            );
                            if (!isAnyMandatoryProcessPending && lifeCycleModel.getIsMandatory()) {
                                isAnyMandatoryProcessPending = true;
                            }

                        } else if (clientType == null || clientType.isEmpty() ||
                                NorvaLiaConstants.FMOH.equalsIgnoreCase(clientType) ||
                                NorvaLiaConstants.DHLM.equalsIgnoreCase(clientType)) {

                            // For a pickup leg at a pickup, an ALLMILE account settling by
                            // anything but COP leaves the tab out; other accounts, or ALLMILE with
                            // COP, list it.
                            if (NorvaLiaConstants.ORDER_LEG_PICKUP.equalsIgnoreCase(orderLeg) &&
                                    NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(locationType)) {
                                if (accountType != null && !accountType.isEmpty()
                                        && accountType.equalsIgnoreCase(NorvaLiaConstants.ALLMILE)
                                        && !settlementType.equalsIgnoreCase("COP")) {
                                    pendingProcessesList.remove(lifeCycleModel);
                                } else {
                                    if (!isAnyMandatoryProcessPending && lifeCycleModel.getIsMandatory()) {
                                        isAnyMandatoryProcessPending = true;
                                    }
                                    pendingProcessesList.add(
                                            lifeCycleModel
                                    );
                                }
                            } else {
                                // Any other leg leaves the tab out.
                                pendingProcessesList.remove(lifeCycleModel);
                            }
                        }
                    }
                } else if ("ESIGN_PICKUP".equalsIgnoreCase(lifeCycleModel.getAccessName())) {

                    // E-sign and proof tabs are pending while no e-sign or proof has been taken.
                    if (shipmentStatus != null && shipmentStatus.getNumberOfEsigns() == 0) {
                        pendingProcessesList.add(
                                lifeCycleModel
                        );
                        if (!isAnyMandatoryProcessPending && lifeCycleModel.isMandatory()) {
                            isAnyMandatoryProcessPending = true;
                        }

                    }
                } else if ("EPOP".equalsIgnoreCase(lifeCycleModel.getAccessName())) {

                    if (shipmentStatus != null && shipmentStatus.getNumberOfEpods() == 0) {
                        pendingProcessesList.add(
                                lifeCycleModel
                        );

                        if (!isAnyMandatoryProcessPending && lifeCycleModel.getIsMandatory()) {
                            isAnyMandatoryProcessPending = true;
                        }

                    }
                } else if ("LOAD".equalsIgnoreCase(lifeCycleModel.getAccessName())) {

                    // A pending LOAD is listed and logged but never sets the mandatory flag;
                    // UNLOAD below does the same.
                    if (shipmentStatus != null && shipmentStatus.getLoadedStatus() == 0) {
                        pendingProcessesList.add(
                                lifeCycleModel
                        );

                        String log = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " :  Shipment Status : " + shipmentStatus.toString();
                        NorvaLiaLocationService.writeDataToFile(mContext, log, "APICallLogs.txt");

                    }
                }
            } else { /** for delivery process List **/
                // Cash at a delivery is pending only while none has been collected, the order is
                // not PREPAID and the location is still INTRANSIT.
                if ("CASH_COLLECTED".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                    if (shipmentStatus != null && shipmentLocation != null && !"PREPAID".equalsIgnoreCase(shipmentLocation.getPaymentType())) {

                        if (shipmentStatus.getCashCollectedStatus() == 0 &&
                                shipmentStatus.getLocationStatusCd().equalsIgnoreCase("INTRANSIT")) {

                            if (isFMLM && !isMMAccount) {
                                // With IS_PAYMENT_NOT_APPLICABLE_FOR_RETURN access, only orders of
                                // type DELIVERED ask for cash; without it, every order does.
                                if (menuAccessRepository.isAccessGiven("IS_PAYMENT_NOT_APPLICABLE_FOR_RETURN")) {
                                    if ("DELIVERED".equalsIgnoreCase(shipmentLocation.getShipmentOrderTypeCd())) {
                                        pendingProcessesList.add(
                                                lifeCycleModel
                                        );
                                        if (!isAnyMandatoryProcessPending && lifeCycleModel.getIsMandatory()) {
                                            isAnyMandatoryProcessPending = true;
                                        }
                                    }
                                } else {
                                    pendingProcessesList.add(
                                            lifeCycleModel
                                    );
                                    if (!isAnyMandatoryProcessPending && lifeCycleModel.isMandatory()) {
                                        isAnyMandatoryProcessPending = true;
                                    }
                                }

                            } else if ((clientType == null || clientType.isEmpty()) ||
                                    (NorvaLiaConstants.FMOH.equalsIgnoreCase(clientType) ||
                                            NorvaLiaConstants.DHLM.equalsIgnoreCase(clientType))) {
                                // Needs both a delivery location and a deliver leg. Non-ALLMILE
                                // accounts list the tab, and ALLMILE accounts list it only when
                                // settling by COD, so ALLMILE with COP lists nothing.
                                if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(locationType) &&
                                        NorvaLiaConstants.ORDER_LEG_DELIVER.equalsIgnoreCase(orderLeg)) {
                                    if (accountType == null || accountType.isEmpty()
                                            || !accountType.equalsIgnoreCase(NorvaLiaConstants.ALLMILE)) {
                                        pendingProcessesList.add(
                                                lifeCycleModel
                                        );

                                        if (!isAnyMandatoryProcessPending && lifeCycleModel.getIsMandatory()) {
                                            isAnyMandatoryProcessPending = true;
                                        }
                                    } else if (accountType.equalsIgnoreCase(NorvaLiaConstants.ALLMILE) && settlementType.equalsIgnoreCase("COD")) {
                                        pendingProcessesList.add(
                                                lifeCycleModel
                                        );

                                        if (!isAnyMandatoryProcessPending && lifeCycleModel.getIsMandatory()) {
                                            isAnyMandatoryProcessPending = true;
                                        }
                                    }
                                }
                            } else {
                                // Other client types leave the tab out.
                                pendingProcessesList.remove(lifeCycleModel);
                            }
                        }
                    }
                } else if ("ESIGN".equalsIgnoreCase(lifeCycleModel.getAccessName())) {

                    if (shipmentStatus != null && shipmentStatus.getNumberOfEsigns() == 0) {
                        pendingProcessesList.add(
                                lifeCycleModel
                        );
                        if (!isAnyMandatoryProcessPending && lifeCycleModel.getIsMandatory()) {
                            isAnyMandatoryProcessPending = true;
                        }

                    }
                } else if ("EPOD".equalsIgnoreCase(lifeCycleModel.getAccessName())) {

                    if (shipmentStatus != null && shipmentStatus.getNumberOfEpods() == 0) {
                        pendingProcessesList.add(
                                lifeCycleModel
                        );
                        if (!isAnyMandatoryProcessPending && lifeCycleModel.getIsMandatory()) {
                            isAnyMandatoryProcessPending = true;
                        }

                    }
                } else if ("UNLOAD".equalsIgnoreCase(lifeCycleModel.getAccessName())) {

                    if (shipmentStatus != null && shipmentStatus.getUnloadedStatus() == 0) {
                        pendingProcessesList.add(
                                lifeCycleModel
                        );

                        String log = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " :  Shipment Status : " + shipmentStatus.toString();
                        NorvaLiaLocationService.writeDataToFile(mContext, log, "APICallLogs.txt");

                    }
                }
            }
            // Forms are checked for both location types: a form is pending when its saved status
            // is 0, and a form with no status row is not listed.
            if ("FORM".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                FormStatusModel formStatusModel = formStatusRepository.getFormStatusWithFormId(shipmentLocationId,
                        lifeCycleModel.getFormTrigger(), lifeCycleModel.getFormID());
                if (formStatusModel != null &&
                        formStatusModel.getFormStatus() == 0) {
                    pendingProcessesList.add(
                            lifeCycleModel
                    );
                    if (!isAnyMandatoryProcessPending && lifeCycleModel.getIsMandatory()) {
                        isAnyMandatoryProcessPending = true;
                    }
                }
            }
        }
        // Builds one log line naming each pending tab and whether it is mandatory; the line is
        // written only when the list is not empty.
        StringBuilder log = new StringBuilder();
        for (int i = 0; i < pendingProcessesList.size(); i++) {
            log.append(" Tab Name = ").append(pendingProcessesList.get(i).getDisplayName()).append(" , ")
                    .append(" isMandatory = ").append(pendingProcessesList.get(i).getIsMandatory());
        }

        if (pendingProcessesList.size() > 0)
            log.insert(0, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " getPendingProcessList() " + "pendingProcessesList size = " + pendingProcessesList.size() + " DLC ");
        log.append(" for shipmentLocationId = ").append(shipmentLocationId);
        if (pendingProcessesList.size() > 0)
            NorvaLiaLocationService.writeDataToFile(mContext, log.toString(), "APICallLogs.txt");

        return pendingProcessesList;
    }


}
