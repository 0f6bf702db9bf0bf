package com.norvalia.tracknext.ui.hotspots.fragmentSupply;

import com.google.android.libraries.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Requests the presenter makes for the supply screen; results return through the view interface.
 */
public interface IHotspotSupplyContract$IHotspotSupplyPresenter {
    void apiCallSupply(LatLng latLng, LatLng latLng2, LatLng latLng3, LatLng latLng4);

    void deliveryMediumList(LatLng latLng, LatLng latLng2, LatLng latLng3, LatLng latLng4);

    void hotspotHexagonDetails(ArrayList<Double> arrayList);
}
