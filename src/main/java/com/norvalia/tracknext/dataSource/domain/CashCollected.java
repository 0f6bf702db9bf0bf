/*
 * Holds one cash-collection record for a shipment: the amount and mode collected, the amount paid,
 * a transaction id, the delivery type, an update time and the last known coordinates. Callers fill
 * it through setters. The collected amount is normalised by CommonUtility.setPrecision as it comes
 * in, and toString renders the fields as a single text line.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.norvalia.tracknext.utils.CommonUtility;

public class CashCollected
{

    private long shipmentLocationId;
    private long shipmentId;
    private int shipmentItemId;
    private double cashCollectedAmount;
    private String cashCollectedMode;
    private double actualCashPaid;
    /**
     * Kept as the string passed in; no parsing or format check happens here.
     */
    private String updatedTime;
    private String deliveryTypeCd;
    private String transactionId;
    /**
     * Primitive coordinates read 0.0 when never set, and a reader cannot tell that apart from a
     * real zero coordinate.
     */
    private double latestLatitude;
    private double latestLongitude;

    public double getCashCollectedAmount()
    {
        return cashCollectedAmount;
    }

    public String getCashCollectedMode()
    {
        return cashCollectedMode;
    }

    public String getTransactionId()
    {
        return transactionId;
    }


    /**
     * The value is stored after CommonUtility.setPrecision(value, 2), so getCashCollectedAmount
     * may return a different double than was passed in. Every other setter in this class stores
     * its argument unchanged.
     */
    public void setCashCollectedAmount(double cashCollectedAmount)
    {
        this.cashCollectedAmount = CommonUtility.setPrecision(cashCollectedAmount, 2);
    }

    public void setCashCollectedMode(String cashCollectedMode)
    {
        this.cashCollectedMode = cashCollectedMode;
    }

    public void setDeliveryTypeCd(String deliveryTypeCd)
    {
        this.deliveryTypeCd = deliveryTypeCd;
    }

    public void setLatestLatitude(double latestLatitude)
    {
        this.latestLatitude = latestLatitude;
    }

    public void setLatestLongitude(double latestLongitude)
    {
        this.latestLongitude = latestLongitude;
    }

    public void setShipmentId(long shipmentId)
    {
        this.shipmentId = shipmentId;
    }

    public void setShipmentLocationId(long shipmentLocationId)
    {
        this.shipmentLocationId = shipmentLocationId;
    }

    public void setTransactionId(String transactionId)
    {
        this.transactionId = transactionId;
    }

    public void setUpdatedTime(String updatedTime)
    {
        this.updatedTime = updatedTime;
    }

    @Override
    public String toString() {
        return "CashCollected{" +
                "shipmentId=" + shipmentId +
                ", shipmentLocationId=" + shipmentLocationId +
                ", shipmentItemId=" + shipmentItemId +
                ", cashCollectedAmount=" + cashCollectedAmount +
                ", cashCollectedMode='" + cashCollectedMode + '\'' +
                ", actualCashPaid=" + actualCashPaid +
                ", updatedTime='" + updatedTime + '\'' +
                ", deliveryTypeCd='" + deliveryTypeCd + '\'' +
                ", latestLatitude=" + latestLatitude +
                ", latestLongitude=" + latestLongitude +
                '}';
    }
}
