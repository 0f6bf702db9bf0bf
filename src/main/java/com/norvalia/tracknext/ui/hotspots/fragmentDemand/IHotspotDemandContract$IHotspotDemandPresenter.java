package com.norvalia.tracknext.ui.hotspots.fragmentDemand;

import com.google.android.libraries.maps.model.LatLng;

import java.util.ArrayList;

public interface IHotspotDemandContract$IHotspotDemandPresenter {
    /**
     * The four points are passed by position, so callers and implementations must agree on their
     * order.
     */
    void demandHeatMapApi(LatLng one, LatLng two, LatLng three, LatLng four);

    void hotspotHexagonDetails(ArrayList<Double> hexagonList);
}
