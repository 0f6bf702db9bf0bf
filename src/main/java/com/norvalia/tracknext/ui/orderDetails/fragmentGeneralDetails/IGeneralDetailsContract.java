package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails;

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import java.util.HashMap;
import java.util.List;

public interface IGeneralDetailsContract {
/**
 * These are the operations the general-details screen calls on its presenter. The parameter names
 * carry no meaning, so read an implementation to learn what each int, long and String stands for.
 */
public interface IGeneralDetailsPresenter {
    void loadDynamicStructure();

    long[] getShipmentLocationIdArray();

    long[] getOverallShipmentLocationIdArray();

    long[] getShipmentDetailsIdArray();

    ShipmentLocationDTOsBean getShipmentLocation();

    long getShipmentLocationId();

    HashMap<Long, String> getClientShipmentIDShipmentIDMap();

    ShipmentStatus getShipmentStatus();

    String getTickerString(long j);

    List<String> getManifestList(int i, String str);

    List<String> getOrdersWithoutManifest(int i, String str);

    int getTotalManifestCount(int i, String str);

    String getManifestId(int i, String str);

    boolean getCheckInStatus();

    boolean isOrderClubbed();

    void init(long j, boolean z);

    UserResponse getLoggedInUser();

    void requestCheckin();

    String getLabel(String str, String str2);

    HashMap<String, String> getLabelMap(HashMap<String, String> hashMap);

    String getClientPropertyValue(String str);

    boolean isAccessGiven(String str);
}

/**
 * This is the only call the presenter can make into the screen: show a message with a snackbar
 * type.
 */
public interface IGeneralDetailsView {
    void showMessage(String str, SnackBarBuilder.SnackType snackType);
}
}
