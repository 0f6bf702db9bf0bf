/*
 * Carries one customer feedback entry: comments, name, a rating, an image name, and the shipment
 * and location ids it belongs to. It is built through setters and rendered as text by toString.
 */
package com.norvalia.tracknext.dataSource.domain;

public class Feedback {

    private String customerComments;
    private String customerName;
    private String imageName;

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * rating is a float, and an unset rating reads as 0.0.
     */
    private float rating;
    private int shipmentItemId;
    /**
     * Both ids are longs that read 0 until their setters are called.
     */
    private long shipmentId;
    private long shipmentLocationId;


    public String getCustomerComments() {
        return customerComments;
    }

    public String getCustomerName() {
        return customerName;
    }

    public float getRating() {
        return rating;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public long getShipmentLocationId() {
        return shipmentLocationId;
    }

    public void setCustomerComments(String customerComments) {
        this.customerComments = customerComments;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setShipmentLocationId(long shipmentLocationId) {
        this.shipmentLocationId = shipmentLocationId;
    }

    public String getImageName() {
        return imageName;
    }

    @Override
    public String toString() {
        return "Feedback{" +
                "customerName='" + customerName + '\'' +
                ", customerComments='" + customerComments + '\'' +
                ", rating=" + rating +
                ", shipmentItemId=" + shipmentItemId +
                ", shipmentId=" + shipmentId +
                ", shipmentLocationId=" + shipmentLocationId +
                '}';
    }
}
