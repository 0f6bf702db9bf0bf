/*
 * Stores the recorded state of one shipment at one location as a mutable bean: integer status
 * codes for check-in, loading, unloading, e-sign, e-POD and feedback, alert-sent flags, cash
 * collected and paid with their statuses, payment and delivery details, and wait and load/unload
 * time bounds. Callers fill it through setters and read it through getters, and no method depends
 * on another or on call order. Every setter stores its argument as given except
 * setCashCollectedAmount. toString renders the fields for logging.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.norvalia.tracknext.utils.CommonUtility;

public class ShipmentStatus {
    private long shipmentId;
    /**
     * Primitive ints default to 0 until their setters run, so an unset status and a status of 0
     * look the same. The two counts hold whatever callers set and are not derived from the status
     * fields.
     */
    private int checkInStatus,epodStatus,loadedStatus,esignStatus,feedbackStaus,NumberOfEsigns,NumberOfEpods;
    private int isOriginAlertSent;
    private int isDestinationALertSent;
    /**
     * The -1 initializer binds only to unloadedStatus. cashCollectedStatus, declared in the same
     * statement, starts at 0 like the other ints, so a fresh object reports -1 from
     * getUnloadedStatus but 0 from getCashCollectedStatus.
     */
    private int cashCollectedStatus, unloadedStatus = -1;
    private String locationStatusCd;
    private String checkInTime;
    private double cashCollectedAmount;
    private String isPartialDeliveryAllowedFl;
    /**
     * Starts as an empty string rather than null, so getTransactionId and toString see a non-null
     * value before setTransactionId is called; passing null to the setter removes that guarantee.
     */
    private String transactionId = "";
    private String paymentType;
    private String completedTimestamp;
    private int cashPaidStatus;
    private double cashPaid;
    private int isBulkCheck;
    private int typeOfDelivery;
    private String deliveryTypeCd;
    private String otherPaymentDetails;
    /**
     * The four time bounds are boxed Longs, so null marks a value never set; unboxing a null from
     * these getters into a long throws NullPointerException.
     */
    private Long waitTimeStart;
    private Long waitTimeEnd;
    private Long loadUnloadTimeStart;
    private Long loadUnloadTimeEnd;
    /**
     * Primitive long, so it reads 0 until set, unlike the nullable clientNodeId below.
     */
    private long shipmentLocationId;
    /**
     * Boxed and nullable; it is the one field that toString leaves out.
     */
    private Long clientNodeId;

    public Long getClientNodeId() {
        return clientNodeId;
    }

    public void setClientNodeId(Long clientNodeId) {
        this.clientNodeId = clientNodeId;
    }

    public long getShipmentLocationId() {
        return shipmentLocationId;
    }

    public void setShipmentLocationId(long shipmentLocationId) {
        this.shipmentLocationId = shipmentLocationId;
    }

    public double getCashCollectedAmount() {
        return cashCollectedAmount;
    }

    public int getCashCollectedStatus() {
        return cashCollectedStatus;
    }

    public double getCashPaid() {
        return cashPaid;
    }

    public int getCashPaidStatus() {
        return cashPaidStatus;
    }

    public int getCheckInStatus() {
        return checkInStatus;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCompletedTimestamp() {
        return completedTimestamp;
    }

    public int getEsignStatus() {
        return esignStatus;
    }

    public int getFeedbackStaus() {
        return feedbackStaus;
    }

    public int getIsBulkCheck() {
        return isBulkCheck;
    }


    public int getIsDestinationALertSent() {
        return isDestinationALertSent;
    }

    public int getIsOriginAlertSent() {
        return isOriginAlertSent;
    }

    public int getLoadedStatus() {
        return loadedStatus;
    }

    public String getLocationStatusCd() {
        return locationStatusCd;
    }

    public int getNumberOfEpods() {
        return NumberOfEpods;
    }

    public int getNumberOfEsigns() {
        return NumberOfEsigns;
    }

    public String getOtherPaymentDetails() {
        return otherPaymentDetails;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getTypeOfDelivery() {
        return typeOfDelivery;
    }

    public int getUnloadedStatus() {
        return unloadedStatus;
    }

    public void setCashCollectedAmount(double cashCollectedAmount) {
        // The amount goes through CommonUtility.setPrecision with a precision argument of 2 before
        // it is stored, so getCashCollectedAmount can return a value different from the one passed
        // in; setCashPaid below stores its argument unchanged.
        this.cashCollectedAmount = CommonUtility.setPrecision(cashCollectedAmount, 2);
    }

    public void setCashCollectedStatus(int cashCollectedStatus) {
        this.cashCollectedStatus = cashCollectedStatus;
    }

    public void setCashPaid(double cashPaid) {
        this.cashPaid = cashPaid;
    }

    public void setCashPaidStatus(int cashPaidStatus) {
        this.cashPaidStatus = cashPaidStatus;
    }

    public void setCheckInStatus(int checkInStatus) {
        this.checkInStatus = checkInStatus;
    }

    /**
     * Check-in time is kept as a String, with no parsing or format check here; completedTimestamp
     * below is handled the same way.
     */
    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCompletedTimestamp(String completedTimestamp) {
        this.completedTimestamp = completedTimestamp;
    }

    /**
     * This class has no getter for epodStatus; the stored value is read back only by toString.
     */
    public void setEpodStatus(int epodStatus) {
        this.epodStatus = epodStatus;
    }

    public void setEsignStatus(int esignStatus) {
        this.esignStatus = esignStatus;
    }

    public void setFeedbackStaus(int feedbackStaus) {
        this.feedbackStaus = feedbackStaus;
    }

    public void setIsBulkCheck(int isBulkCheck) {
        this.isBulkCheck = isBulkCheck;
    }


    public void setIsDestinationALertSent(int isDestinationALertSent) {
        this.isDestinationALertSent = isDestinationALertSent;
    }

    public void setIsOriginAlertSent(int isOriginAlertSent) {
        this.isOriginAlertSent = isOriginAlertSent;
    }

    public void setLoadedStatus(int loadedStatus) {
        this.loadedStatus = loadedStatus;
    }

    public void setLocationStatusCd(String locationStatusCd) {
        this.locationStatusCd = locationStatusCd;
    }

    public void setNumberOfEpods(int numberOfEpods) {
        // Assigns to the capitalized field without this.; only the lowercase parameter name keeps
        // the two distinct, so renaming the parameter to match the field would turn this into a
        // self-assignment. setNumberOfEsigns below works the same way.
        NumberOfEpods = numberOfEpods;
    }

    public void setNumberOfEsigns(int numberOfEsigns) {
        NumberOfEsigns = numberOfEsigns;
    }

    public void setOtherPaymentDetails(String otherPaymentDetails) {
        this.otherPaymentDetails = otherPaymentDetails;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTypeOfDelivery(int typeOfDelivery) {
        this.typeOfDelivery = typeOfDelivery;
    }

    /**
     * Overwrites the -1 the field starts with.
     */
    public void setUnloadedStatus(int unloadedStatus) {
        this.unloadedStatus = unloadedStatus;
    }

    public String getDeliveryTypeCd() {
        return deliveryTypeCd;
    }

    public void setDeliveryTypeCd(String deliveryTypeCd) {
        this.deliveryTypeCd = deliveryTypeCd;
    }

    public Long getWaitTimeStart() {
        return waitTimeStart;
    }

    public void setWaitTimeStart(Long waitTimeStart) {
        this.waitTimeStart = waitTimeStart;
    }

    public Long getWaitTimeEnd() {
        return waitTimeEnd;
    }

    public void setWaitTimeEnd(Long waitTimeEnd) {
        this.waitTimeEnd = waitTimeEnd;
    }

    public Long getLoadUnloadTimeStart() {
        return loadUnloadTimeStart;
    }

    public void setLoadUnloadTimeStart(Long loadUnloadTimeStart) {
        this.loadUnloadTimeStart = loadUnloadTimeStart;
    }

    public Long getLoadUnloadTimeEnd() {
        return loadUnloadTimeEnd;
    }

    public void setLoadUnloadTimeEnd(Long loadUnloadTimeEnd) {
        this.loadUnloadTimeEnd = loadUnloadTimeEnd;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so null strings and null Longs print as null,
        // and string fields are wrapped in single quotes while numbers are not. Labels are literal
        // text and do not follow a field rename.
        return "ShipmentStatus{" +
                "shipmentId=" + shipmentId +
                ", checkInStatus=" + checkInStatus +
                ", epodStatus=" + epodStatus +
                ", loadedStatus=" + loadedStatus +
                ", esignStatus=" + esignStatus +
                ", feedbackStaus=" + feedbackStaus +
                ", NumberOfEsigns=" + NumberOfEsigns +
                ", NumberOfEpods=" + NumberOfEpods +
                ", isOriginAlertSent=" + isOriginAlertSent +
                ", isDestinationALertSent=" + isDestinationALertSent +
                ", cashCollectedStatus=" + cashCollectedStatus +
                ", locationStatusCd='" + locationStatusCd + '\'' +
                ", unloadedStatus=" + unloadedStatus +
                ", checkInTime='" + checkInTime + '\'' +
                ", cashCollectedAmount=" + cashCollectedAmount +
                ", isPartialDeliveryAllowedFl='" + isPartialDeliveryAllowedFl + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", completedTimestamp='" + completedTimestamp + '\'' +
                ", cashPaidStatus=" + cashPaidStatus +
                ", cashPaid=" + cashPaid +
                ", isBulkCheck=" + isBulkCheck +
                ", typeOfDelivery=" + typeOfDelivery +
                ", deliveryTypeCd='" + deliveryTypeCd + '\'' +
                ", otherPaymentDetails='" + otherPaymentDetails + '\'' +
                ", waitTimeStart=" + waitTimeStart +
                ", waitTimeEnd=" + waitTimeEnd +
                ", loadUnloadTimeStart=" + loadUnloadTimeStart +
                ", loadUnloadTimeEnd=" + loadUnloadTimeEnd +
                ", shipmentLocationId=" + shipmentLocationId +
                '}';
    }

    /**
     * Stores the flag string as given; within this class the value is read back only by toString.
     */
    public void setIsPartialDeliveryAllowedFl(String isPartialDeliveryAllowedFl) {
        this.isPartialDeliveryAllowedFl = isPartialDeliveryAllowedFl;
    }
}
