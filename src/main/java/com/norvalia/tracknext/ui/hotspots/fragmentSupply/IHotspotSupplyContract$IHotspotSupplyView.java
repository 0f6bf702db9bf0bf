package com.norvalia.tracknext.ui.hotspots.fragmentSupply;

import com.norvalia.tracknext.dataSource.domain.response.HotspotDeliveryMediumListModel;
import com.norvalia.tracknext.dataSource.domain.response.HotspotDetailsModel;
import com.norvalia.tracknext.dataSource.domain.response.HotspotModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;

import java.util.ArrayList;

/**
 * Callbacks the presenter uses to update the screen: loader state, result lists, messages and a
 * reset.
 */
public interface IHotspotSupplyContract$IHotspotSupplyView {
    void hideLoader();

    void hotspotDemandList(ArrayList<HotspotModel.DataBean> arrayList);

    void hotspotOrderDetails(ArrayList<HotspotDetailsModel.DataBean> arrayList);

    void passDeliveryMediumList(ArrayList<HotspotDeliveryMediumListModel.DataBean> arrayList);

    void showLoader();

    void showMessage(String str, SnackBarBuilder.SnackType snackType, SnackBarBuilder.SnackPosition snackPosition, int i);

    void uiResetHandling();
}
