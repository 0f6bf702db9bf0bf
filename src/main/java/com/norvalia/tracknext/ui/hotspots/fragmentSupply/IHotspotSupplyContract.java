package com.norvalia.tracknext.ui.hotspots.fragmentSupply;

import com.google.android.libraries.maps.model.LatLng;
import com.norvalia.tracknext.dataSource.domain.response.HotspotDeliveryMediumListModel;
import com.norvalia.tracknext.dataSource.domain.response.HotspotDetailsModel;
import com.norvalia.tracknext.dataSource.domain.response.HotspotModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import java.util.ArrayList;

public interface IHotspotSupplyContract {
/**
 * Requests the presenter makes for the supply screen; results return through the view interface.
 */
public interface IHotspotSupplyPresenter {
    void apiCallSupply(LatLng latLng, LatLng latLng2, LatLng latLng3, LatLng latLng4);

    void deliveryMediumList(LatLng latLng, LatLng latLng2, LatLng latLng3, LatLng latLng4);

    void hotspotHexagonDetails(ArrayList<Double> arrayList);
}

/**
 * Callbacks the presenter uses to update the screen: loader state, result lists, messages and a
 * reset.
 */
public interface IHotspotSupplyView {
    void hideLoader();

    void hotspotDemandList(ArrayList<HotspotModel.DataBean> arrayList);

    void hotspotOrderDetails(ArrayList<HotspotDetailsModel.DataBean> arrayList);

    void passDeliveryMediumList(ArrayList<HotspotDeliveryMediumListModel.DataBean> arrayList);

    void showLoader();

    void showMessage(String str, SnackBarBuilder.SnackType snackType, SnackBarBuilder.SnackPosition snackPosition, int i);

    void uiResetHandling();
}
}
