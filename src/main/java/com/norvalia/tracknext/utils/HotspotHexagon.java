/*
 * Mutable holder that pairs map polygon options with an origin position, a delivery capacity count
 * and a list of HotspotModel.DataBean entries, plus a position and an index. Values arrive through
 * the constructors and setters and are read back through the getters. No validation or copying
 * happens, so the list held is the caller's own reference.
 */
package com.norvalia.tracknext.utils;

import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.PolygonOptions;
import com.norvalia.tracknext.dataSource.domain.response.HotspotModel;

import java.util.List;

public class HotspotHexagon {
    private PolygonOptions polygonOptions;
    private LatLng  originPos;
    /**
     * Defaults to 0 until setDeliveryCapacityAssociate is called.
     */
    private int deliveryCapacityAssociate;
    private List< HotspotModel.DataBean > listOfHexagons;
    private LatLng latLongValues;
    private int index;
    public HotspotHexagon(LatLng originPos) {
        this.originPos = originPos;
    }

    /**
     * Leaves every field unset, origin included, until setOrigin and the other setters run.
     */
    public HotspotHexagon() {
    }



    public int getDeliveryCapacityAssociate() {
        return deliveryCapacityAssociate;
    }

    public List<HotspotModel.DataBean> getListOfHexagons() {
        return listOfHexagons;
    }

    public LatLng getOriginPos() {
        return originPos;
    }

    public PolygonOptions getPolygonOptions() {
        return polygonOptions;
    }

    public void setDeliveryCapacityAssociate(int deliveryCapacityAssociate) {
        this.deliveryCapacityAssociate = deliveryCapacityAssociate;
    }

    public void setListOfHexagons(List<HotspotModel.DataBean> listOfHexagons) {
        this.listOfHexagons = listOfHexagons;
    }

    public void setPolygonOptions(PolygonOptions polygonOptions) {
        this.polygonOptions = polygonOptions;
    }

    public void setLatLongValues(LatLng latLongValues) {
        this.latLongValues = latLongValues;
    }

    public void setOrigin(LatLng originPos) {
        this.originPos = originPos;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
