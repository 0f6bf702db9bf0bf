/*
 * Adapts a shipment location bean to the maps clustering library by pairing it with a position, so
 * the clusterer can group markers by coordinates and callers can get the bean back from a
 * clustered item.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.google.android.libraries.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class MarkerClusterItem implements ClusterItem {
    @Override
    public LatLng getPosition() {
        // Builds a new LatLng from the stored coordinates on each call; latLng must be non-null.
        return new LatLng(latLng.latitude, latLng.longitude);
    }

    @Override
    public String getTitle() {
        // No title or snippet is supplied; both this and getSnippet return null.
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public ShipmentLocationDTOsBean getShipmentLocationDTOsBean() {
        return shipmentLocationDTOsBean;
    }

    private ShipmentLocationDTOsBean shipmentLocationDTOsBean;
    private LatLng latLng;

    public MarkerClusterItem( LatLng latLng, ShipmentLocationDTOsBean shipmentLocationDTOsBean) {
        this.shipmentLocationDTOsBean = shipmentLocationDTOsBean;
        this.latLng = latLng;
    }
}
