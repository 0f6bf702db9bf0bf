/*
 * Declares the supply map contracts. The presenter takes four LatLng corners, in top left, top
 * right, bottom right, bottom left order, both for supply data and for the list of delivery
 * mediums in that area. It takes a list of hexagon values for order details. The view receives
 * each list, shows messages and toggles a loader.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentSupply;

import com.google.android.libraries.maps.model.LatLng;
import com.norvalia.tracknext.dataSource.domain.response.HotspotDeliveryMediumListModel;
import com.norvalia.tracknext.dataSource.domain.response.HotspotDetailsModel;
import com.norvalia.tracknext.dataSource.domain.response.HotspotModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import java.util.ArrayList;

public interface IHotspotSupplyContract {
public interface IHotspotSupplyPresenter {
    void apiCallSupply(LatLng topLeftCorner, LatLng topRightCorner, LatLng bottomRightCorner, LatLng bottomLeftCorner);

    void deliveryMediumList(LatLng topLeftCorner, LatLng topRightCorner, LatLng bottomRightCorner, LatLng bottomLeftCorner);

    void hotspotHexagonDetails(ArrayList<Double> listOfHexagonalDetails);
}

public interface IHotspotSupplyView {
    void hideLoader();

    /**
     * Supply data arrives here as HotspotModel entries, the same type the demand view receives.
     */
    void hotspotDemandList(ArrayList<HotspotModel.DataBean> hotspotList);

    void hotspotOrderDetails(ArrayList<HotspotDetailsModel.DataBean> detailsList);

    void passDeliveryMediumList(ArrayList<HotspotDeliveryMediumListModel.DataBean> deliveryMediumDetailsList);

    void showLoader();

    void showMessage(String message, SnackBarBuilder.SnackType snackType, SnackBarBuilder.SnackPosition snackPosition, int length);

    void uiResetHandling();
}
}
