/*
 * Describes one image captured for a form: the shipment it belongs to, the form type, caption,
 * file path, image type, two keys and a sync status. It is set through setters and rendered as
 * text by toString.
 */
package com.norvalia.tracknext.dataSource.domain;

public class FormBuilderImageData {

    /**
     * shipmentId is a long and reads 0 until setShipmentId is called.
     */
    private long shipmentId;
    private String formType;
    private String caption;
    private String imagePath;
    private String imageType;
    /**
     * syncStatus is an int whose values are assigned by callers through setSyncStatus; it defaults
     * to 0 when never set.
     */
    private int syncStatus;
    private String itemFieldKey;
    /**
     * imagekey is spelled with a lower-case k, and its getter and setter keep that spelling.
     */
    private String imagekey;


    public String getCaption() {
        return caption;
    }

    public String getFormType() {
        return formType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImagekey() {
        return imagekey;
    }

    public String getItemFieldKey() {
        return itemFieldKey;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImagekey(String imagekey) {
        this.imagekey = imagekey;
    }

    public void setItemFieldKey(String itemFieldKey) {
        this.itemFieldKey = itemFieldKey;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * Prints every field except itemFieldKey, with imagePath first.
     */
    @Override
    public String toString() {
        return "FormBuilderImageData{" +
                "imagePath='" + imagePath + '\'' +
                ", shipmentId=" + shipmentId +
                ", formType='" + formType + '\'' +
                ", caption='" + caption + '\'' +
                ", syncStatus=" + syncStatus +
                ", imageType='" + imageType + '\'' +
                ", imagekey='" + imagekey + '\'' +
                '}';
    }
}
