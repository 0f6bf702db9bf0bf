/*
 * Carries a geofence alert record for one shipment location: ids for the location, shipment and
 * client node, coordinates, order, delivery and location-status codes, and an integer alert
 * status. It is built either empty or through the ten-argument constructor. It has only getters,
 * so its values cannot be changed through its methods afterwards.
 */
package com.norvalia.tracknext.dataSource.domain;

public class AlertStatusModel {



    private int shipmentLocationId;
    private int shipmentDetailsId;
    private String clientShipmentId;
    private int clientNodeId;
    private double latitude;
    private double longitude;
    private String shipmentOrderTypeCd;
    private String deliveryTypeCd;
    private String locationStatusCd;
    private int geofenceAlertStatus;

    /**
     * Leaves every id and geofenceAlertStatus at 0, both coordinates at 0.0 and every code null.
     */
    public AlertStatusModel() {

    }

    public int getClientNodeId() {
        return clientNodeId;
    }

    public String getClientShipmentId() {
        return clientShipmentId;
    }

    public int getGeofenceAlertStatus() {
        return geofenceAlertStatus;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocationStatusCd() {
        return locationStatusCd;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getShipmentDetailsId() {
        return shipmentDetailsId;
    }

    public int getShipmentLocationId() {
        return shipmentLocationId;
    }

    public String getShipmentOrderTypeCd() {
        return shipmentOrderTypeCd;
    }

    /**
     * Assigns the arguments in declaration order. Latitude and longitude are both doubles, so
     * swapping them at a call site still compiles and goes unnoticed.
     */
    public AlertStatusModel(int shipmentLocationId, int shipmentDetailsId, String clientShipmentId,
                            int clientNodeId, double latitude, double longitude, String shipmentOrderTypeCd,
                            String deliveryTypeCd, String locationStatusCd, int geofenceAlertStatus) {
        this.shipmentLocationId = shipmentLocationId;
        this.shipmentDetailsId = shipmentDetailsId;
        this.clientShipmentId = clientShipmentId;
        this.clientNodeId = clientNodeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.shipmentOrderTypeCd = shipmentOrderTypeCd;
        // deliveryTypeCd is stored, but no getter returns it.
        this.deliveryTypeCd = deliveryTypeCd;
        this.locationStatusCd = locationStatusCd;
        this.geofenceAlertStatus = geofenceAlertStatus;
    }
}
