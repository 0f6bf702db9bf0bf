/*
 * Supplies the map screen with shipment locations. Completed stops come from the completed-order
 * repository and are copied field by field from attended-order beans into
 * ShipmentLocationDTOsBean, the same type the in-transit list uses. In-transit stops are returned
 * straight from the shipment-location repository. Dependencies arrive through field injection
 * after the no-argument constructor, so the constructor must not use any of them.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap;

import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.Marker;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.AttendedShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.completedOrderRepository.CompletedOrderRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MapPresenter implements IMapContract.IMapPresenter {
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public CompletedOrderRepository completedOrderRepository;
    @Inject
    public IMapContract.IMapView mMapView;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    private String TAG = MapPresenter.class.getSimpleName();

    /**
     * Empty on purpose of the injection flow: MapPresenter_Factory sets all six fields after this
     * returns, so they are null inside the constructor.
     */
    @Inject
    public MapPresenter() {

    }

    @Override
    public List<ShipmentLocationDTOsBean> retrieveCompletedShipmentLocations() {
        List<AttendedShipmentLocationDTOsBean> attendedOrdersList = completedOrderRepository.getAllCompletedOrders();

        // This check only guards the log line; a null list is handled separately in the loop
        // below.
        if(attendedOrdersList!=null)
        LoggerUtility.i(TAG, "attendedOrdersList: " + attendedOrdersList.size());

        List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeans = new ArrayList<>();

        // A null repository result is iterated as an empty list, so the method returns an empty
        // list, never null. For example, three attended orders give three beans in the same order.
        for (AttendedShipmentLocationDTOsBean attendedShipmentLocationDTOsBean : attendedOrdersList != null ? attendedOrdersList : new ArrayList<AttendedShipmentLocationDTOsBean>()) {
            // Only the twelve fields set below are copied; every other field of the new bean keeps
            // its default.
            ShipmentLocationDTOsBean shipmentLocationDTOsBean = new ShipmentLocationDTOsBean();
            shipmentLocationDTOsBean.setShipmentDetailsId(attendedShipmentLocationDTOsBean.getShipmentDetailsId());
            shipmentLocationDTOsBean.setShipmentLocationId(attendedShipmentLocationDTOsBean.getShipmentLocationId());
            // The end date is copied into calculatedEndDt, so completed stops carry it in the same
            // field the in-transit beans use.
            shipmentLocationDTOsBean.setCalculatedEndDt(attendedShipmentLocationDTOsBean.getShipemntEndDt());
            shipmentLocationDTOsBean.setClientShipmentId(attendedShipmentLocationDTOsBean.getClientShipmentId());
            shipmentLocationDTOsBean.setClientNodeName(attendedShipmentLocationDTOsBean.getClientNodeName());
            shipmentLocationDTOsBean.setAddress(attendedShipmentLocationDTOsBean.getAddress());
            shipmentLocationDTOsBean.setDeliveryTypeCd(attendedShipmentLocationDTOsBean.getDeliveryTypeCd());
            shipmentLocationDTOsBean.setLatitude(attendedShipmentLocationDTOsBean.getLatitude());
            shipmentLocationDTOsBean.setLongitude(attendedShipmentLocationDTOsBean.getLongitude());
            shipmentLocationDTOsBean.setDeliveryOrder(attendedShipmentLocationDTOsBean.getDeliveryOrder());
            shipmentLocationDTOsBean.setPackageStatusCd(attendedShipmentLocationDTOsBean.getPackageStatusCd());
            shipmentLocationDTOsBean.setLocationStatusCd(attendedShipmentLocationDTOsBean.getLocationStatusCd());
            shipmentLocationDTOsBeans.add(shipmentLocationDTOsBean);
        }

        // Logs the whole list through toString, so the log line grows with the number of completed
        // orders.
        LoggerUtility.i(TAG, "attendedOrdersList shipmentLocationDTOsBeans : " + shipmentLocationDTOsBeans.toString());
        return shipmentLocationDTOsBeans;
    }

    @Override
    public List<ShipmentLocationDTOsBean> retrieveIntransitShipmentLocations() {
        // Returned as the repository gives it, with no copy and no null check, unlike the
        // completed list.
        return shipmentLocationRepository.getAllIntransitShipmentLocations();
    }

    @Override
    public void calculateRealTimeETA(Marker currentMarker, ShipmentLocationDTOsBean currentShipmentLocationDTOsBean) {

    }

    @Override
    public void getActualRouteForOrders(LatLng beginLatLng, LatLng destinationLatLng, String path_profile, List<LatLng> wayPointsList) {

    }
}
