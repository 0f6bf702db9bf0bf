/*
 * Mutable holder linking one barcode to the order, crate and line item it maps to, through mType,
 * list positions and ids. The four TYPE_ constants are public static strings whose values equal
 * their names. toString prints the barcode, the type, the positions and the ids, but leaves out
 * crateCode, manifestId and orderClientShipmentId.
 */
package com.norvalia.tracknext.dataSource.domain;

public class BarcodeMappingModel {


    /**
     * Static but not final, so any assignment to one of these changes the value every user of the
     * class sees.
     */
    public static String TYPE_ORDER = "TYPE_ORDER";
    public static String TYPE_ITEM = "TYPE_ITEM";
    public static String TYPE_CRATE = "TYPE_CRATE";
    public static String TYPE_MANIFEST = "TYPE_MANIFEST";

    private String barcode;
    private String crateCode;
    private String mType;
    private String manifestId;
    private String orderClientShipmentId;

    /**
     * A position of -1 means none has been assigned. Index 0 is a real first position, so callers
     * must test for -1, not for 0.
     */
    private int orderPos = -1;
    private int cratePos = -1;
    private int lineItemPos = -1;

    /**
     * The ids also start at -1, which keeps an unset id apart from any real id that has been
     * stored.
     */
    private long shipmentId = -1;
    private long crateMappingId = -1;
    private long lineItemId = -1;

    public String getBarcode() {
        return barcode;
    }

    public long getCrateMappingId() {
        return crateMappingId;
    }

    public int getCratePos() {
        return cratePos;
    }

    public int getLineItemPos() {
        return lineItemPos;
    }

    public int getOrderPos() {
        return orderPos;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public String getmType() {
        return mType;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCrateMappingId(long crateMappingId) {
        this.crateMappingId = crateMappingId;
    }

    public void setCratePos(int cratePos) {
        this.cratePos = cratePos;
    }

    /**
     * lineItemId, manifestId and orderClientShipmentId have setters only; no getter in this class
     * returns them.
     */
    public void setLineItemId(long lineItemId) {
        this.lineItemId = lineItemId;
    }

    public void setLineItemPos(int lineItemPos) {
        this.lineItemPos = lineItemPos;
    }

    public void setManifestId(String manifestId) {
        this.manifestId = manifestId;
    }

    public void setOrderClientShipmentId(String orderClientShipmentId) {
        this.orderClientShipmentId = orderClientShipmentId;
    }

    public void setOrderPos(int orderPos) {
        this.orderPos = orderPos;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    @Override
    public String toString() {
        return "BarcodeMappingModel{" +
                "barcode='" + barcode + '\'' +
                ", mType='" + mType + '\'' +
                ", orderPos=" + orderPos +
                ", cratePos=" + cratePos +
                ", lineItemPos=" + lineItemPos +
                ", shipmentId=" + shipmentId +
                ", crateMappingId=" + crateMappingId +
                ", lineItemId=" + lineItemId +
                '}';
    }
}
