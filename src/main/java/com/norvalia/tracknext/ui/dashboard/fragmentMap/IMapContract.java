/*
 * Declares the contract between the map screen and its presenter. The presenter supplies completed
 * and in-transit shipment locations, an ETA for a marker and route requests; the view side
 * declares no methods.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap;

import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.Marker;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import java.util.List;

public interface IMapContract {
public interface IMapPresenter {
    void calculateRealTimeETA(Marker marker, ShipmentLocationDTOsBean currentShipmentLocationDTOsBean);

    void getActualRouteForOrders(LatLng currentLatLng, LatLng deliveryLatLng, String orderId, List<LatLng> actualTravelledLatLngList);

    List<ShipmentLocationDTOsBean> retrieveCompletedShipmentLocations();

    List<ShipmentLocationDTOsBean> retrieveIntransitShipmentLocations();
}

public interface IMapView {
}
}
