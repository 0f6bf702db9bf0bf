package com.norvalia.tracknext.dataSource.domain;

import java.io.Serializable;

/**
 * A queued offline action: an action id, a sync status, a string payload, a local key and the
 * shipment and location ids it concerns, singly or as arrays. The status field is a free string,
 * and the four constants name the values used for it. The id arrays can only be set and are not
 * printed by toString.
 */
public class OfflineData implements Serializable {

    /**
     * A plain int. Its meaning is not defined in this class.
     */
    private int actionId;
    private String dataStatus;
    /**
     * Payload kept as one string. Its format is not checked here.
     */
    private String offlineData;
    private long keyId;
    private long shipmentId;
    /**
     * The setters store the caller's array reference, so later changes to that array show through
     * here.
     */
    private long[] shipmentIdArray;
    private long[] shipmentLocationIdArray;
    private long shipmentLocationId;
    /**
     * setDataStatus accepts any string, so nothing restricts dataStatus to these four values.
     */
    public static String STATUS_NEW = "NEW";
    public static String STATUS_SYNCING = "SYNCING";
    public static String STATUS_SYNCED = "SYNCED";
    public static String STATUS_ERROR = "ERROR";

    public int getActionId() {
        return actionId;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public long getKeyId() {
        return keyId;
    }

    public String getOfflineData() {
        return offlineData;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public long getShipmentLocationId() {
        return shipmentLocationId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setKeyId(long keyId) {
        this.keyId = keyId;
    }

    public void setOfflineData(String offlineData) {
        this.offlineData = offlineData;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setShipmentIdArray(long[] shipmentIdArray) {
        this.shipmentIdArray = shipmentIdArray;
    }

    public void setShipmentLocationId(long shipmentLocationId) {
        this.shipmentLocationId = shipmentLocationId;
    }

    public void setShipmentLocationIdArray(long[] shipmentLocationIdArray) {
        this.shipmentLocationIdArray = shipmentLocationIdArray;
    }

    /**
     * Prints the single ids, action, payload and status, but not keyId or the id arrays.
     */
    @Override
    public String toString() {
        return "OfflineData{" +
                "shipmentId=" + shipmentId +
                ", shipmentLocationId=" + shipmentLocationId +
                ", actionId=" + actionId +
                ", offlineData='" + offlineData + '\'' +
                ", dataStatus='" + dataStatus + '\'' +
                '}';
    }
}
