/*
 * Drives an order-details screen for one shipment location, or for a clubbed group of locations
 * that share a client node and delivery type. `init` must run first: it fixes the current location
 * ID and the cached location, and fills the working and overall ID arrays that most other methods
 * read. Check-in runs on a background thread. It pushes a counter update to Firebase, marks the
 * local status rows as checked in (optionally splitting the elapsed wait time across a group), and
 * queues a JSON request as new offline data. Label, client-property, manifest and user lookups are
 * thin delegations to injected repositories.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.domain.MetaDataModel;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds per-screen state: the current location ID and its cached record, plus the ID arrays. This
 * state is mutated by `init` and `getShipmentLocation` and read by the check-in and offline-save
 * methods.
 */
public class GeneralOrderPresenter implements IGeneralDetailsContract.IGeneralDetailsPresenter {

    private static final String _tag = GeneralOrderPresenter.class.getSimpleName();
    /**
     * The location being worked on; `init` can replace it with a group member whose check-in is
     * still pending.
     */
    private long shipmentLocationId;
    /**
     * Shipment detail IDs of the working set. It has a single element when the order is not
     * treated as clubbed.
     */
    private long[] shipmentIdArray;
    /**
     * Detail IDs for the whole client node and delivery type, filled whether or not the order is
     * clubbed.
     */
    private long[] overallShipmentIdArray;
    /**
     * Location IDs of the working set, parallel to `shipmentIdArray`. Its length decides between
     * single and group check-in.
     */
    private long[] shipmentLocationIdArray;
    private long[] overallShipmentLocationIdArray;
    private boolean isOrderClubbed;

    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public IGeneralDetailsContract.IGeneralDetailsView mView;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;
    @Inject
    public OfflineRepository offlineRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public FirebaseUtility firebaseUtility;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public PreferencesManager mPreferenceManager;
    @Inject
    public FormStatusRepository formStatusRepository;
    @Inject
    public FormBuilderRepository formBuilderRepository;
    @Inject
    public Context context;
    /**
     * Cached record for `shipmentLocationId`. Every call to `getShipmentLocation` overwrites it,
     * and the save methods read its delivery type and detail ID.
     */
    private ShipmentLocationDTOsBean shipmentLocation;

    @Inject
    public GeneralOrderPresenter() {
    }

    /**
     * Sets the clubbed flag and location, loads the location, then builds the ID arrays. If the
     * location is not found, the arrays stay unset and later array-based methods cannot run.
     */
    @Override
    public void init(long shipmentLocationId, boolean isClubbed) {
        //  set clubbed or not
        this.isOrderClubbed = isClubbed;

        //  set data
        setShipmentLocationId(shipmentLocationId);

        shipmentLocation = getShipmentLocation();
        if (shipmentLocation != null) {


            // The group size decides clubbing below. For example, `isClubbed` true with a count of
            // 1 still takes the single-location branch.
            int totalItems = shipmentLocationRepository.getGroupedOrdersCount(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());

            // The overall arrays are loaded before the branch so both paths have them. The clubbed
            // branch loads the same queries again, so its working set equals the overall set.
            overallShipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDsForSingleItemClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());
            overallShipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDsForSingleItemClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());
            if (totalItems > 1 && isOrderClubbed) {
                //  set clubbed list
                shipmentIdArray = shipmentLocationRepository.getShipmentDetailsIDsForSingleItemClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());
                shipmentLocationIdArray = shipmentLocationRepository.getShipmentLocationIDsForSingleItemClubbedOrders(shipmentLocation.getClientNodeId(), shipmentLocation.getDeliveryTypeCd());

                // get checkin pending if any
                long id = shipmentStatusRepository.getShipmentLocationIdByCheckInStatus(shipmentLocation.getClientNodeId(), 0, shipmentLocation.getDeliveryTypeCd());

                // set and reload data if clubbed
                if (id > 0) {
                    // Only the ID changes here; the next line reloads the cached record to match
                    // it.
                    setShipmentLocationId(id);
                    // reload data
                    shipmentLocation = getShipmentLocation();
                }
            } else {
                // Builds one-element arrays, so group code paths see a working set of length 1.
                shipmentLocationIdArray = new long[]{shipmentLocationId};
                shipmentIdArray = new long[]{shipmentLocation.getShipmentDetailsId()};
                ShipmentStatus shipmentStatusByLocationId = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
                // Only runs when a status row exists but has no location status code. The event is
                // logged to a file and a fresh status is built from the location record.
                if (shipmentStatusByLocationId != null && shipmentStatusByLocationId.getLocationStatusCd() == null) {
                    String line = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + _tag + " Shipment Status check ShipmentLocationId : " + shipmentLocationId + " Empty : " + shipmentStatusByLocationId.toString();
                    NorvaLiaLocationService.writeDataToFile(context, line, "APICallLogs.txt");
                    prepareAndAddShipmentStatus();
                }
            }

        }
    }

    @Override
    public String getLabel(String key, String displayText) {
        return CommonUtility.getLabel(key, displayText, labelsRepository);
    }

    /**
     * Returns a new map with the same keys; each value becomes the label for that key, with the
     * original value as the fallback display text. The input map is not modified.
     */
    @Override
    public HashMap<String, String> getLabelMap(HashMap<String, String> map) {
        HashMap<String, String> newMap = new HashMap<>();
        for (Map.Entry<String, String> mapEntry : map.entrySet()) {
            newMap.put(mapEntry.getKey(), getLabel(mapEntry.getKey(), mapEntry.getValue()));
        }
        return newMap;
    }

    /**
     * Formats a duration, dropping leading zero units from the left only. For example, 5000 gives
     * "05s", 65000 gives "01m 05s", 3600000 gives "01h 00m 00s", and 90061000 gives "01d 01h 01m
     * 01s".
     */
    @Override
    public String getTickerString(long milliseconds) {
        String output = "";
        // 1000*60*60*24 = 86,400,000 fits in an int. Days are not capped, so large inputs simply
        // give larger day counts.
        int days = (int) (milliseconds / (1000 * 60 * 60 * 24));
        int hours = (int) ((milliseconds / (1000 * 60 * 60)) % 24);
        int mins = (int) ((milliseconds / (1000 * 60)) % 60);
        int secs = (int) ((milliseconds / 1000) % 60);

        String hoursStr = hours < 10 ? "0" + hours : hours + "";
        String minsStr = mins < 10 ? "0" + mins : mins + "";
        String secsStr = secs < 10 ? "0" + secs : secs + "";

        if (days == 0) {
            if (hours == 0) {
                if (mins == 0) {
                    output = secsStr + "s";
                } else {
                    output = (minsStr) + "m " + secsStr + "s";
                }
            } else {
                output = (hoursStr) + "h " + (minsStr) + "m " + secsStr + "s";
            }
        } else {
            // Days are zero-padded only below 10; 123 days prints as "123d".
            String daysStr = days < 10 ? "0" + days : "" + days;
            output = daysStr + "d " + hoursStr + "h " + minsStr + "m " + secsStr + "s";
        }
        return output;
    }


    @Override
    public String getClientPropertyValue(String propertyCode) {
        return CommonUtility.getClientPropertyValue(propertyCode, clientPropertyRepository);
    }

    /**
     * A clubbed set with more than one location counts as checked in only if every member is.
     * Otherwise the current location's status must equal exactly 1.
     */
    @Override
    public boolean getCheckInStatus() {
        if (isOrderClubbed() && getShipmentLocationIdArray().length > 1) {
            // multiple items
            return getBulkCheckInStatus();
        } else {
            // single items
            ShipmentStatus shipmentStatus = getShipmentStatus();
            return shipmentStatus.getCheckInStatus() == 1;
        }
    }

    /**
     * Uses the overall array, so the map covers the whole group even when the order is not
     * clubbed.
     */
    @Override
    public HashMap<Long, String> getClientShipmentIDShipmentIDMap() {
        return shipmentLocationRepository.getClientShipmentIDShipmentDetailIDMap(overallShipmentIdArray);
    }

    public int getManifestCount(int clientNodeId, String deliveryTypeCd, String clientManifestCode) {
        return shipmentLocationRepository.getManifestCount(clientNodeId, deliveryTypeCd, clientManifestCode);
    }

    @Override
    public List<String> getManifestList(int clientNodeId, String deliveryTypeCd) {
        return shipmentLocationRepository.getManifestList(clientNodeId, deliveryTypeCd);
    }

    @Override
    public List<String> getOrdersWithoutManifest(int clientNodeId, String deliveryTypeCd) {
        return shipmentLocationRepository.getOrdersWithoutManifest(clientNodeId, deliveryTypeCd);
    }

    @Override
    public String getManifestId(int clientNodeId, String deliveryTypeCd) {
        return shipmentLocationRepository.getManifestId(clientNodeId, deliveryTypeCd);
    }

    @Override
    public int getTotalManifestCount(int clientNodeId, String deliveryTypeCd) {
        int wholeCount = 0;

        // Counts only the manifests whose stored expected order count equals the local count for
        // this client node and delivery type. An empty stored string returns 0 without parsing.
        String jsonManifestWiseOrderAcount = mPreferenceManager.readString("manifestWiseOrderAcount");
        Map<String, Double> manifestWiseOrderAcountMap = new HashMap<>();
        // An empty preference string skips parsing and returns 0.
        if (!jsonManifestWiseOrderAcount.isEmpty()) {
            try {
                // The map holds Double values that are compared by == with an int count. A stored
                // 5.0 matches a local count of 5; a fractional value never matches.
                CommonUtility.jsonString2IntMap(jsonManifestWiseOrderAcount, manifestWiseOrderAcountMap);
                for (Map.Entry<String, Double> currentEntry : manifestWiseOrderAcountMap.entrySet()) {
                    String clientManifestCode = currentEntry.getKey();
                    double expectedCount = currentEntry.getValue().doubleValue();
                    int actualCount = getManifestCount(clientNodeId, deliveryTypeCd, clientManifestCode);
                    if (expectedCount == actualCount) {
                        wholeCount++;
                    }
                }
            } catch (JSONException e) {
                // On a parse error, the trace is printed and the count reached so far is returned.
                e.printStackTrace();
            }
        }

        return wholeCount;
    }

    @Override
    public void loadDynamicStructure() {

    }

    /**
     * Starts a new thread and returns at once. A Firebase failure is reported through the view,
     * and the local status update and offline queueing still run afterwards.
     */
    @Override
    public void requestCheckin() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                LoggerUtility.i(_tag, "requestCheckin_SlideMap_Start");

                //Firebase Send data
                try {

                    Map checkInMap = new HashMap();
                    // A clubbed check-in of, for example, three locations adds 3 to the counter;
                    // otherwise it adds 1.
                    if (isOrderClubbed) {
                        checkInMap.put("increment_count", shipmentLocationIdArray.length);
                    } else {
                        checkInMap.put("increment_count", 1);
                    }
                    checkInMap.put("count_type", "CHECKIN");
                    // `isAccurate` is 0 when the device is outside the location's geofence, and 1
                    // otherwise.
                    checkInMap.put("isAccurate", CommonUtility.isLocationOutOfGeofence(shipmentLocation.getLatitude(), shipmentLocation.getLongitude(), mPreferenceManager, userRepository, context) ? 0 : 1);
                    checkInMap.put("deliveryMediumName", mPreferenceManager.readString("DELIVERY_MEDIUM_NAME"));
                    checkInMap.put("dm_image_url", mPreferenceManager.readString("ENCRYPTED_DELIVERY_MEDIUM_IMAGE_URL"));
                    checkInMap.put("clientBranchId", userRepository.getLoggedInUser().getClientBranchId());
                    checkInMap.put("userGroupId", mPreferenceManager.readInt("USERGROUP_ID"));
                    checkInMap.put("distributionCenter", userRepository.getLoggedInUser().getDistributionCenter());
                    checkInMap.put("updateToRead", 1);
                    checkInMap.put("gcmCode", mPreferenceManager.readString("FCM_TOKEN"));

                    DatabaseReference databaseReference = firebaseUtility.getFireBaseDataBase().getReference();

                    // Writes under `leaderboard/triggers/<clientId>/<userId>`. `updateChildren`
                    // sets only the given keys and leaves other children of that node as they are.
                    databaseReference
                            .child("leaderboard").child("triggers").child(String.valueOf(userRepository.getLoggedInUser().getClientId()))
                            .child(userRepository.getLoggedInUser().getUserId() + "")
                            .updateChildren(checkInMap);

                } catch (Exception e) {
                    mView.showMessage(e.getMessage(), SnackBarBuilder.SnackType.INFO);
                }

                LoggerUtility.i(_tag, "requestCheckin_SlideMap_End");

                LoggerUtility.i(_tag, "requestCheckin_SlideIf_Start");
                // With `GROUP_SHIPMENT` access, a working set of at most one location gets the
                // single update and a larger set gets the group update. Without it, only the
                // current location is updated, even when clubbed.
                if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT")) {
                    if (shipmentIdArray != null && shipmentLocationIdArray.length <= 1) {
                        updateCheckinStatus();
                        // In every branch, a "v2" endpoint version (any case) queues one JSON
                        // object listing the IDs. Any other value, or a missing property, queues
                        // an array with one object per location.
                        if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION) != null &&
                                clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION).getPropertyValue().equalsIgnoreCase("v2")) {
                            saveNewRequestOffline(createNewJsonForCheckIn(isOrderClubbed()));
                        } else {
                            JSONArray checkInArray = createJsonForGroupCheckIn();
                            saveGroupOffline(checkInArray);
                        }
                    } else {
                        updateGroupCheckinStatus();
                        if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION) != null &&
                                clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION).getPropertyValue().equalsIgnoreCase("v2")) {
                            saveNewRequestOffline(createNewJsonForCheckIn(isOrderClubbed()));
                        } else {
                            JSONArray checkInArray = createJsonForGroupCheckIn();
                            saveGroupOffline(checkInArray);
                        }
                    }
                } else {
                    updateCheckinStatus();
                    if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION) != null &&
                            clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_MOBILEAPIENDPOINTVERSION).getPropertyValue().equalsIgnoreCase("v2")) {
                        saveNewRequestOffline(createNewJsonForCheckIn(isOrderClubbed()));
                    } else {
                        JSONArray checkInArray = createJsonForGroupCheckIn();
                        saveGroupOffline(checkInArray);
                    }
                }
                LoggerUtility.i(_tag, "requestCheckin_SlideIf_End");
            }
        }).start();
    }

    /**
     * Stamps the same current time as `waitTimeStart` on every location in the working set, so
     * `init` must have filled the array.
     */
    @Override
    public void startWaitTime() {
        long millis = System.currentTimeMillis();
        for (long shipmentLocationId : shipmentLocationIdArray) {
            shipmentStatusRepository.updateTimeByType(shipmentLocationId, millis, "waitTimeStart");
        }
    }

    @Override
    public ShipmentStatus getShipmentStatus() {
        return shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
    }


    /**
     * Re-reads from the repository and overwrites the cached field, so any caller also refreshes
     * the record the save methods use.
     */
    @Override
    public ShipmentLocationDTOsBean getShipmentLocation() {
        shipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
        return shipmentLocation;
    }

    @Override
    public UserResponse getLoggedInUser() {
        return userRepository.getLoggedInUser();
    }

    @Override
    public boolean isAccessGiven(String permission) {
        return menuAccessRepository.isAccessGiven(permission);
    }

    @Override
    public long getShipmentLocationId() {
        return shipmentLocationId;
    }


    /**
     * set data
     */
    public void setShipmentLocationId(long shipmentLocationId) {
        this.shipmentLocationId = shipmentLocationId;
    }

    /**
     * Returns the field itself, so a caller that changes the array changes the presenter's state.
     */
    @Override
    public long[] getShipmentDetailsIdArray() {
        return shipmentIdArray;
    }

    @Override
    public long[] getShipmentLocationIdArray() {
        return shipmentLocationIdArray;
    }

    @Override
    public long[] getOverallShipmentLocationIdArray() {
        return overallShipmentLocationIdArray;
    }


    @Override
    public boolean isOrderClubbed() {
        return isOrderClubbed;
    }

    /**
     * Returns false as soon as one status has check-in 0. Any other value counts as checked in,
     * and an empty result returns true.
     */
    public final boolean getBulkCheckInStatus() {
        List<ShipmentStatus> shipmentStatuses = shipmentStatusRepository.getAllShipmentStatus(shipmentLocationIdArray);
        for (ShipmentStatus shipmentStatus : shipmentStatuses) {
            if (shipmentStatus.getCheckInStatus() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks only the current location. Both time stamps, when enabled by menu access, use the same
     * instant.
     */
    public final void updateCheckinStatus() {
        shipmentStatusRepository.updateStatus("checkInStatus", 1, shipmentLocationId);
        long millis = System.currentTimeMillis();
        if (menuAccessRepository.isAccessGiven("CAPTURE_WAIT_TIME")) {
            shipmentStatusRepository.updateTimeByType(shipmentLocationId, millis, "waitTimeEnd");
        }
        if (menuAccessRepository.isAccessGiven("CAPTURE_LOAD_UNLOAD_TIME")) {
            shipmentStatusRepository.updateTimeByType(shipmentLocationId, millis, "loadUnloadTimeStart");
        }
    }

    /**
     * Splits the time since the first location's wait start evenly, in list order. For example, a
     * start of 1000, a current time of 4000 and 3 locations give an interval of 1000, with waits
     * of 1000–2000, 2000–3000 and 3000–4000. Integer division drops the remainder, so a current
     * time of 4002 still ends at 4000.
     */
    public final void updateGroupCheckinStatus() {
        long millis = System.currentTimeMillis();
        long waitStartTime = 0;
        long waitInterval = 0;
        // The length check avoids division by zero; with an empty array the loop below does
        // nothing.
        if (menuAccessRepository.isAccessGiven("CAPTURE_WAIT_TIME") && shipmentLocationIdArray.length > 0) {
            //  find wait time
            ShipmentStatus shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationIdArray[0]);
            waitStartTime = shipmentStatus.getWaitTimeStart();
            waitInterval = (millis - waitStartTime) / shipmentLocationIdArray.length;
        }

        for (long shipmentLocationId : shipmentLocationIdArray) {
            shipmentStatusRepository.updateStatus("checkInStatus", 1, shipmentLocationId);

            if (menuAccessRepository.isAccessGiven("CAPTURE_WAIT_TIME")) {
                //  divide wait time
                shipmentStatusRepository.updateTimeByType(shipmentLocationId, waitStartTime, "waitTimeStart");
                // The end of one location's wait becomes the start of the next, so the slices
                // chain without gaps.
                waitStartTime += waitInterval;
                shipmentStatusRepository.updateTimeByType(shipmentLocationId, waitStartTime, "waitTimeEnd");
            }

            if (menuAccessRepository.isAccessGiven("CAPTURE_LOAD_UNLOAD_TIME")) {
                shipmentStatusRepository.updateTimeByType(shipmentLocationId, millis, "loadUnloadTimeStart");
            }
        }
    }

    /**
     * Queues the array as a new offline record tied to the current shipment and location. The
     * action ID is one value for pickup delivery types and another for all others.
     */
    public final void saveGroupOffline(JSONArray array) {
        OfflineData offlineData = new OfflineData();
        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
            offlineData.setActionId(81);
        } else {
            offlineData.setActionId(281);
        }
        offlineData.setShipmentId(shipmentLocation.getShipmentDetailsId());
        offlineData.setOfflineData(array.toString());
        offlineData.setDataStatus(OfflineData.STATUS_NEW);
        offlineData.setShipmentLocationId(shipmentLocationId);
        offlineRepository.saveOfflineData(offlineData);
    }

    /**
     * Builds one object per non-cancelled location, reading the bulk list by position alongside
     * the ID array. An exception, including a list shorter than the ID array, ends the loop, and
     * the objects built so far are returned.
     */
    public final JSONArray createJsonForGroupCheckIn() {
        JSONArray checkInRequestArray = new JSONArray();
        try {
            ShipmentLocationDTOsBean shipmentLocationDTOs;

            List<ShipmentLocationDTOsBean> shipmentLocationDTOsList = shipmentLocationRepository.getBulkShipmentLocation(shipmentLocationIdArray);

            for (int i = 0; i < shipmentLocationIdArray.length; i++) {

                shipmentLocationDTOs = shipmentLocationDTOsList.get(i);
                if (!shipmentLocationDTOs.getLocationStatusCd().equalsIgnoreCase("CANCELLED")) {
                    JSONObject checkInRequestObject = new JSONObject();
                    checkInRequestObject.put("shipmentLocationId", shipmentLocationDTOs.getShipmentLocationId());
                    checkInRequestObject.put("checkInTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
                    CommonUtility.addLatitude("GroupCheckIn", "checkinLatitude", checkInRequestObject, mPreferenceManager);
                    CommonUtility.addLongitude("GroupCheckIn", "checkinLongitude", checkInRequestObject, mPreferenceManager);
                    // A wait-time failure is only logged. The object is still added, without the
                    // wait keys or with just the start if only the end failed.
                    try {
                        if (menuAccessRepository.isAccessGiven("CAPTURE_WAIT_TIME")) {
                            checkInRequestObject.put("waitStartTime", DateUtility.getDateInUTCForDate(Objects.requireNonNull(shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationDTOs.getShipmentLocationId())).getWaitTimeStart(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
                            checkInRequestObject.put("waitEndTime", DateUtility.getDateInUTCForDate(Objects.requireNonNull(shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationDTOs.getShipmentLocationId())).getWaitTimeEnd(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
                        }
                    } catch (Exception e) {
                        LoggerUtility.e("CheckIn Request", e.getMessage());
                    }
                    checkInRequestArray.put(checkInRequestObject);
                }
                // Logs the whole array so far on every iteration, including for skipped cancelled
                // locations.
                LoggerUtility.i(_tag, "checkIn request : " + checkInRequestArray.toString());
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        return checkInRequestArray;
    }

    /**
     * When clubbed, sends the repository's in-transit location IDs for the cached delivery type
     * and client node; otherwise only the current ID. Wait times always come from the cached
     * location's status row, not from each ID.
     */
    public final JSONObject createNewJsonForCheckIn(boolean isClubbed) {
        JSONObject checkInRequestObject = new JSONObject();
        try {
            checkInRequestObject.put("shipmentLocationIds", CommonUtility.getLongArray(isClubbed ? shipmentLocationRepository.getIntransitShipmentLocationIdsByDeliveryTypeCd(shipmentLocation.getDeliveryTypeCd(), shipmentLocation.getClientNodeId()) : new long[]{shipmentLocationId}));
            checkInRequestObject.put("checkInTime", DateUtility.getDateInUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            CommonUtility.addLatitude("GroupCheckIn", "checkInLatitude", checkInRequestObject, mPreferenceManager);
            CommonUtility.addLongitude("GroupCheckIn", "checkInLongitude", checkInRequestObject, mPreferenceManager);
            try {
                if (menuAccessRepository.isAccessGiven("CAPTURE_WAIT_TIME")) {
                    checkInRequestObject.put("waitStartTime", DateUtility.getDateInUTCForDate(Objects.requireNonNull(shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocation.getShipmentLocationId())).getWaitTimeStart(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
                    checkInRequestObject.put("waitEndTime", DateUtility.getDateInUTCForDate(Objects.requireNonNull(shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocation.getShipmentLocationId())).getWaitTimeEnd(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
                }
            } catch (Exception e) {
                LoggerUtility.e("CheckIn Request", e.getMessage());
            }
            LoggerUtility.i(_tag, "new checkIn request : " + checkInRequestObject.toString());
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        return checkInRequestObject;
    }

    /**
     * Same queueing as `saveGroupOffline`, except that the stored payload is a single JSON object.
     */
    public final void saveNewRequestOffline(JSONObject object) {
        OfflineData offlineData = new OfflineData();
        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentLocation.getDeliveryTypeCd())) {
            offlineData.setActionId(81);
        } else {
            offlineData.setActionId(281);
        }
        offlineData.setShipmentId(shipmentLocation.getShipmentDetailsId());
        offlineData.setOfflineData(object.toString());
        offlineData.setDataStatus(OfflineData.STATUS_NEW);
        offlineData.setShipmentLocationId(shipmentLocationId);
        offlineRepository.saveOfflineData(offlineData);
    }

    // This logic is used to create shipmentstatus record if it is empty
    public void prepareAndAddShipmentStatus() {
        List<ShipmentStatus> shipmentStatusDTOListOuter = new ArrayList<>();
        ShipmentStatus shipmentStatusOuter = new ShipmentStatus();
        shipmentLocation = getShipmentLocation();
        shipmentStatusOuter.setShipmentId(shipmentLocation.getShipmentDetailsId());
        shipmentStatusOuter.setShipmentLocationId(shipmentLocation.getShipmentLocationId());
        shipmentStatusOuter.setLocationStatusCd(shipmentLocation.getLocationStatusCd());
        shipmentStatusOuter.setDeliveryTypeCd(shipmentLocation.getDeliveryTypeCd());

        // Metadata field names depend on direction. A pickup reads load start and end, any other
        // type reads unload start and end, and unknown fields are ignored.
        if (shipmentLocation.getMetaData() != null && !shipmentLocation.getMetaData().getMetaData().isEmpty()) {
            for (MetaDataModel.MetaDataBean bean : shipmentLocation.getMetaData().getMetaData()) {
                if (shipmentLocation.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.PICKUP_LOCATION)) {
                    switch (bean.getField()) {
                        case "loadStartTime":
                            shipmentStatusOuter.setLoadUnloadTimeStart(bean.getValue());
                            break;

                        case "loadEndTime":
                            shipmentStatusOuter.setLoadUnloadTimeEnd(bean.getValue());
                            break;

                        default:
                            break;
                    }
                } else {
                    switch (bean.getField()) {

                        case "unLoadStartTime":
                            shipmentStatusOuter.setLoadUnloadTimeStart(bean.getValue());
                            break;

                        case "unLoadEndTime":
                            shipmentStatusOuter.setLoadUnloadTimeEnd(bean.getValue());
                            break;

                        default:
                            break;

                    }
                }
            }
        }

        // A null flag, or any value other than "Y" (any case), gives check-in status 0.
        if (shipmentLocation.getIsCheckInDone() != null && shipmentLocation.getIsCheckInDone().equalsIgnoreCase("Y")) {
            shipmentStatusOuter.setCheckInStatus(1);
        } else {
            shipmentStatusOuter.setCheckInStatus(0);
        }


        // With a cash amount of zero or less, the setter is skipped, so the field keeps the
        // default of a new `ShipmentStatus`.
        if (shipmentLocation.getCashAmount() > 0) {
            shipmentStatusOuter.setCashCollectedStatus(0);
        }

        shipmentStatusOuter.setClientNodeId((long) shipmentLocation.getClientNodeId());
        shipmentStatusDTOListOuter.add(shipmentStatusOuter);
        boolean isStatusSaved = shipmentStatusRepository.addShipmentStatusDetails(shipmentStatusDTOListOuter);
        String line = DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + _tag + " Status save  flagshipmentStatusDTOListOuter : " + isStatusSaved + "ShipmentLocationId : " + shipmentStatusOuter.getShipmentLocationId();
        NorvaLiaLocationService.writeDataToFile(context, line, "APICallLogs.txt");
    }

}
