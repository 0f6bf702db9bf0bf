/*
 * Declares the demand map contracts. The presenter requests heat map data for an area bounded by
 * four LatLng corners and requests details for a list of hexagons. The view receives each result,
 * shows messages and toggles a loader.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentDemand;

import com.google.android.libraries.maps.model.LatLng;
import com.norvalia.tracknext.dataSource.domain.response.HotspotDetailsModel;
import com.norvalia.tracknext.dataSource.domain.response.HotspotModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import java.util.ArrayList;

public interface IHotspotDemandContract {
public interface IHotspotDemandPresenter {
    /**
     * The corners run top left, top right, bottom right, bottom left, the same order the supply
     * contract uses.
     */
    void demandHeatMapApi(LatLng topLeftCorner, LatLng topRightCorner, LatLng bottomRightCorner, LatLng bottomLeftCorner);

    void hotspotHexagonDetails(ArrayList<Double> hexagonList);
}

public interface IHotspotDemandView {
    void showLoader();

    void hideLoader();

    void uiResetHandling();

    void showMessage(String message, SnackBarBuilder.SnackType snackType,
                     SnackBarBuilder.SnackPosition snackPosition, int duration);

    void demandHeatMapResponse(ArrayList<HotspotModel.DataBean> hotspotList);

    void hotspotDetails(ArrayList<HotspotDetailsModel.DataBean> detailsList);
}
}
