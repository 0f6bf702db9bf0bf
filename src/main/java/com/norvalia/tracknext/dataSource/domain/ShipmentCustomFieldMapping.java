/*
 * Holds the custom-field text attached to one shipment and shipment location for a named module,
 * together with a localisation status. Values are fixed at construction: the five-argument
 * constructor sets all of them, the empty constructor leaves 0 and null, and the class has no
 * setters.
 */
package com.norvalia.tracknext.dataSource.domain;

public class ShipmentCustomFieldMapping {

    private long shipmentId;

    private long shipmentLocationId;

    private String customFields;

    private int localisationStatus;

    private String moduleName;

    public ShipmentCustomFieldMapping() {

    }

    public String getCustomFields() {
        return customFields;
    }

    public int getLocalisationStatus() {
        return localisationStatus;
    }

    public String getModuleName() {
        return moduleName;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public long getShipmentLocationId() {
        return shipmentLocationId;
    }

    public ShipmentCustomFieldMapping(long shipmentId, long shipmentLocationId, String customFields, int localisationStatus, String moduleName) {
        this.shipmentId = shipmentId;
        this.shipmentLocationId = shipmentLocationId;
        this.customFields = customFields;
        this.localisationStatus = localisationStatus;
        this.moduleName = moduleName;
    }
}
