/*
 * Carries one customer order's summary between Android components as a Parcelable. The summary
 * covers order type, payment type and amount, client, status, order number, delivery medium, trip
 * name, checkout time, attempt count, start date and shipment id. Callers fill it through setters.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.norvalia.tracknext.dataSource.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerOrderDetails implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<CustomerOrderDetails> CREATOR = new Creator<CustomerOrderDetails>() {
        @Override
        public CustomerOrderDetails createFromParcel(Parcel in) {
            return new CustomerOrderDetails(in);
        }

        @Override
        public CustomerOrderDetails[] newArray(int size) {
            return new CustomerOrderDetails[size];
        }
    };
    private String orderType;
    private String paymentType;
    private String clientName;
    private String orderStatus;
    private String orderNumber;
    private String deliveryMediumName;
    private String tripName;
    private long checkoutTime;
    private int numOfAttempts;
    private long startDate;
    /**
     * The payment amount is kept as a String, so it is parcelled with writeString rather than as a
     * number.
     */
    private String paymentAmount;
    private long shipmentId;

    /**
     * Empty constructor for building an instance field by field through the setters.
     */
    public CustomerOrderDetails() {

    }

    /**
     * Reads must mirror writeToParcel exactly, because a Parcel stores no field names. Swapping
     * the first two readString calls would silently swap orderType and paymentType, and moving a
     * readLong ahead of a readString would misread every later value.
     */
    public CustomerOrderDetails(Parcel in) {
        orderType = in.readString();
        paymentType = in.readString();
        clientName = in.readString();
        orderStatus = in.readString();
        orderNumber = in.readString();
        deliveryMediumName = in.readString();
        tripName = in.readString();
        checkoutTime = in.readLong();
        numOfAttempts = in.readInt();
        startDate = in.readLong();
        paymentAmount = in.readString();
        shipmentId = in.readLong();
    }


    public long getCheckoutTime() {
        return checkoutTime;
    }

    public String getDeliveryMediumName() {
        return deliveryMediumName;
    }

    public int getNumOfAttempts() {
        return numOfAttempts;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public void setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    /**
     * clientName, tripName and startDate have setters but no getters here; they still travel
     * through the Parcel.
     */
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDeliveryMediumName(String deliveryMediumName) {
        this.deliveryMediumName = deliveryMediumName;
    }

    public void setNumOfAttempts(int numOfAttempts) {
        this.numOfAttempts = numOfAttempts;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The twelve values go out as seven strings, then a long, an int, a long, a
     * string and a long, which is exactly the sequence the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderType);
        dest.writeString(paymentType);
        dest.writeString(clientName);
        dest.writeString(orderStatus);
        dest.writeString(orderNumber);
        dest.writeString(deliveryMediumName);
        dest.writeString(tripName);
        dest.writeLong(checkoutTime);
        dest.writeInt(numOfAttempts);
        dest.writeLong(startDate);
        dest.writeString(paymentAmount);
        dest.writeLong(shipmentId);
    }
}
