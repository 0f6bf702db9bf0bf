/*
 * Lists the calls the general-details screen makes on its presenter. Most are reads about one
 * shipment location: its ids, status, manifests, labels, client properties and permissions. The
 * rest are actions such as check-in and starting the wait time. The screen's only callback is a
 * message with a snackbar type.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import java.util.HashMap;
import java.util.List;

public interface IGeneralDetailsContract {
/**
 * These are the operations the general-details screen calls on its presenter.
 */
public interface IGeneralDetailsPresenter {
    void loadDynamicStructure();

    /**
     * These id getters take no location argument, so they answer from whatever location the
     * presenter already holds.
     */
    long[] getShipmentLocationIdArray();

    long[] getOverallShipmentLocationIdArray();

    long[] getShipmentDetailsIdArray();

    ShipmentLocationDTOsBean getShipmentLocation();

    long getShipmentLocationId();

    HashMap<Long, String> getClientShipmentIDShipmentIDMap();

    ShipmentStatus getShipmentStatus();

    String getTickerString(long milliseconds);

    /**
     * All four manifest lookups take the same clientNodeId and deliveryTypeCd pair, so callers
     * pass one pair to get results that match.
     */
    List<String> getManifestList(int clientNodeId, String deliveryTypeCd);

    List<String> getOrdersWithoutManifest(int clientNodeId, String deliveryTypeCd);

    int getTotalManifestCount(int clientNodeId, String deliveryTypeCd);

    String getManifestId(int clientNodeId, String deliveryTypeCd);

    boolean getCheckInStatus();

    boolean isOrderClubbed();

    /**
     * init is the only method here that takes a location id and a clubbed flag. The argument-free
     * getters and isOrderClubbed have to answer from state the presenter keeps.
     */
    void init(long shipmentLocationId, boolean isClubbed);

    UserResponse getLoggedInUser();

    void requestCheckin();

    void startWaitTime();

    String getLabel(String key, String displayText);

    HashMap<String, String> getLabelMap(HashMap<String, String> map);

    String getClientPropertyValue(String propertyCode);

    boolean isAccessGiven(String permission);
}

/**
 * This is the only call the presenter can make into the screen: show a message with a snackbar
 * type.
 */
public interface IGeneralDetailsView {
    void showMessage(String message, SnackBarBuilder.SnackType snackType);
}
}
