/*
 * Describes one captured image of a shipment: its name, file path, type and caption, the shipment
 * and location it belongs to, its upload state and upload URL, a unique id, and string fields of
 * grouped shipment and location ids. Each field is a plain mutable property with its own getter
 * and setter, so the object runs no checks of its own, and callers must set whichever fields their
 * later reads depend on.
 */
package com.norvalia.tracknext.dataSource.domain;

public class ShipmentImageMap {

    private String imagename;
    private String path;
    private String imagetype;
    private String caption;
    private String status;
    /**
     * A long that reads 0 until it is set.
     */
    private long shipmentLocationId;

    /** 1 for Posted to server, 0 for not posted */
    private int isImageUploaded;
    private String imageUniqueId;
    //by default will be 0, if shipment is marked delivered will be 1.
    private int isShipmentDelivered;
    /**
     * Both group fields hold their ids as a single String, and this class neither splits nor
     * checks them.
     */
    private String groupShipmentIds;
    private String groupShipmentLocationIds;
    private long shipmentId;
    /**
     * Stored and read back through its getter, but toString does not print it.
     */
    private String imageUploadURL;

    public String getCaption() {
        return caption;
    }

    public String getGroupShipmentIds() {
        return groupShipmentIds;
    }

    public String getGroupShipmentLocationIds() {
        return groupShipmentLocationIds;
    }

    public String getImageUniqueId() {
        return imageUniqueId;
    }

    public String getImageUploadURL() {
        return imageUploadURL;
    }

    public String getImagename() {
        return imagename;
    }

    public String getImagetype() {
        return imagetype;
    }

    public int getIsImageUploaded() {
        return isImageUploaded;
    }

    public int getIsShipmentDelivered() {
        return isShipmentDelivered;
    }

    public String getPath() {
        return path;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public long getShipmentLocationId() {
        return shipmentLocationId;
    }

    public String getStatus() {
        return status;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setGroupShipmentIds(String groupShipmentIds) {
        this.groupShipmentIds = groupShipmentIds;
    }

    public void setGroupShipmentLocationIds(String groupShipmentLocationIds) {
        this.groupShipmentLocationIds = groupShipmentLocationIds;
    }

    public void setImageUniqueId(String imageUniqueId) {
        this.imageUniqueId = imageUniqueId;
    }

    public void setImageUploadURL(String imageUploadURL) {
        this.imageUploadURL = imageUploadURL;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public void setImagetype(String imagetype) {
        this.imagetype = imagetype;
    }

    /**
     * Accepts any int. A new object holds 0 here, which means not posted, until this setter is
     * called with 1; only 0 and 1 carry the meaning given in the field's comment.
     */
    public void setIsImageUploaded(int isImageUploaded) {
        this.isImageUploaded = isImageUploaded;
    }

    /**
     * Also starts at 0 and accepts any int.
     */
    public void setIsShipmentDelivered(int isShipmentDelivered) {
        this.isShipmentDelivered = isShipmentDelivered;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setShipmentLocationId(long shipmentLocationId) {
        this.shipmentLocationId = shipmentLocationId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints most fields, but leaves out status and imageUploadURL; null strings print as null.
     */
    @Override
    public String toString() {
        return "ShipmentImageMap{" +
                " imagename='" + imagename + '\'' +
                ", path='" + path + '\'' +
                ", imagetype='" + imagetype + '\'' +
                ", caption='" + caption + '\'' +
                ", shipmentId=" + shipmentId +
                ", isImageUploaded=" + isImageUploaded +
                ", imageUniqueId=" + imageUniqueId +
                ", isShipmentDelivered=" + isShipmentDelivered +
                ", groupShipmentIds=" + groupShipmentIds +
                ", groupShipmentLocationIds=" + groupShipmentLocationIds +
                ", shipmentLocationId=" + shipmentLocationId +
                '}';
    }
}
