/*
 * Mutable record for one shipment location: identifiers, client node details, time windows,
 * address parts, package measures and money amounts, all read and written through plain accessors
 * that do no checks or conversion. The one field endDt is reached through two accessor pairs,
 * getEndDt/setEndDt and getShipemntEndDt/setShipemntEndDt. That same string is the key compareTo
 * sorts on, so a list of these beans passed to Collections.sort comes out ordered by endDt,
 * greatest string first. toString dumps most fields into one line for logging.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

/**
 * Because compareTo returns 0 when two beans have equal endDt strings, a TreeSet or TreeMap keyed
 * on this type treats those beans as duplicates and keeps only one of them.
 */
public class AttendedShipmentLocationDTOsBean implements Comparable<AttendedShipmentLocationDTOsBean> {


    /**
     * Numeric field that shares its name with the string calculatedEndDate; nothing here converts
     * between the two, so each one has to be set through its own setter.
     */
    private long calculatedEndDt;
    private String calculatedEndDate;

    private String orderType;
    private String orderNo;
    private String shipmentOrderTypeCd;
    private String deliveryTypeCd;
    private String packageStatusCd;
    /**
     * Held as a String rather than a boolean and returned exactly as set; this class does no
     * parsing of the flag.
     */
    private String isPartialDeliveryAllowedFl;
    private String address;
    private String emailAddress;
    private String pincode;
    private String clientName;
    private String deliveryOrder;
    private String locationStatusCd;
    private String clientShipmentId;
    private String paymentType;
    private String branchName;
    private String deliveryType;
    private String deliveryLocationType;
    /**
     * These two fields and numberOfItems are typed Object, so they hold whatever value was
     * assigned, and toString prints them through that value's own toString.
     */
    private Object origDestLatitude;
    private Object origDestLongitude;
    /**
     * Separate from the int noOfItems below; getNoOfItems and setNoOfItems touch only the int
     * field.
     */
    private Object numberOfItems;
    private String clientNodeName;
    private String clientNodePhone;
    /**
     * Stored as a String while startDt is a long; compareTo orders beans by this value, and
     * getShipemntEndDt/setShipemntEndDt read and write this same field.
     */
    private String endDt;
    private String timeWindowConfirmedBy;
    private int noOfItems;
    private int locationCustomFormCount;
    private int noOfAttemptsForCustomForm;
    private double packageVolume;
    private List<Boolean> success_list;
    private List<String> statustype;
    private int noOfAttempts;
    private long shipmentLocationId;
    private long shipmentDetailsId;
    private int clientNodeId;
    /**
     * The start and end time windows are independent longs; no code here checks that the start is
     * not after the end.
     */
    private long startTimeWindow;
    private long endTimeWindow;
    private double packageValue;
    private long startDt;
    private int originClientNodeId;
    private int destClientNodeId;
    private double latitude;
    private double longitude;
    private double cashAmount;
    private double estimatedDeliveryFee;
    private int serviceTimeInMins;

    private String addressFields;

    /**
     * Nine address components declared on one line, each with its own getter and setter. They are
     * kept apart from the single address string and from addressFields, and nothing in this class
     * builds one from the others.
     */
    private String addressLine1, addressLine2, apartment, streetName, landmark, locality, city, state, country;
    private String nodeMobileNumbers;
    private double packageWeight;

    public String getAddress() {
        return address;
    }

    /**
     * There is no setter for addressFields, so through this class's own methods it stays at its
     * default of null.
     */
    public String getAddressFields() {
        return addressFields;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getApartment() {
        return apartment;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCalculatedEndDate() {
        return calculatedEndDate;
    }

    public long getCalculatedEndDt() {
        return calculatedEndDt;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public String getCity() {
        return city;
    }

    public String getClientName() {
        return clientName;
    }

    public int getClientNodeId() {
        return clientNodeId;
    }

    public String getClientNodeName() {
        return clientNodeName;
    }

    public String getClientNodePhone() {
        return clientNodePhone;
    }

    public String getClientShipmentId() {
        return clientShipmentId;
    }

    public String getCountry() {
        return country;
    }

    public String getDeliveryLocationType() {
        return deliveryLocationType;
    }

    public String getDeliveryOrder() {
        return deliveryOrder;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryTypeCd() {
        return deliveryTypeCd;
    }

    public int getDestClientNodeId() {
        return destClientNodeId;
    }

    /**
     * Returns the same field as getShipemntEndDt.
     */
    public String getEndDt() {
        return endDt;
    }

    public long getEndTimeWindow() {
        return endTimeWindow;
    }

    public double getEstimatedDeliveryFee() {
        return estimatedDeliveryFee;
    }

    public String getIsPartialDeliveryAllowedFl() {
        return isPartialDeliveryAllowedFl;
    }

    public String getLandmark() {
        return landmark;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocality() {
        return locality;
    }

    public int getLocationCustomFormCount() {
        return locationCustomFormCount;
    }

    public String getLocationStatusCd() {
        return locationStatusCd;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getNoOfAttempts() {
        return noOfAttempts;
    }

    public int getNoOfAttemptsForCustomForm() {
        return noOfAttemptsForCustomForm;
    }

    public int getNoOfItems() {
        return noOfItems;
    }

    public String getNodeMobileNumbers() {
        return nodeMobileNumbers;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getOriginClientNodeId() {
        return originClientNodeId;
    }

    public String getPackageStatusCd() {
        return packageStatusCd;
    }

    public double getPackageValue() {
        return packageValue;
    }

    public double getPackageVolume() {
        return packageVolume;
    }

    public double getPackageWeight() {
        return packageWeight;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getServiceTimeInMins() {
        return serviceTimeInMins;
    }

    /**
     * Alias of getEndDt: both return endDt, and compareTo calls this one on both beans.
     */
    public String getShipemntEndDt() {
        return endDt;
    }

    public long getShipmentDetailsId() {
        return shipmentDetailsId;
    }

    public long getShipmentLocationId() {
        return shipmentLocationId;
    }

    public String getShipmentOrderTypeCd() {
        return shipmentOrderTypeCd;
    }

    public long getStartDt() {
        return startDt;
    }

    public long getStartTimeWindow() {
        return startTimeWindow;
    }

    public String getState() {
        return state;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getTimeWindowConfirmedBy() {
        return timeWindowConfirmedBy;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCalculatedEndDate(String calculatedEndDate) {
        this.calculatedEndDate = calculatedEndDate;
    }

    public void setCalculatedEndDt(long calculatedEndDt) {
        this.calculatedEndDt = calculatedEndDt;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientNodeId(int clientNodeId) {
        this.clientNodeId = clientNodeId;
    }

    public void setClientNodeName(String clientNodeName) {
        this.clientNodeName = clientNodeName;
    }

    public void setClientNodePhone(String clientNodePhone) {
        this.clientNodePhone = clientNodePhone;
    }

    public void setClientShipmentId(String clientShipmentId) {
        this.clientShipmentId = clientShipmentId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeliveryLocationType(String deliveryLocationType) {
        this.deliveryLocationType = deliveryLocationType;
    }

    public void setDeliveryOrder(String deliveryOrder) {
        this.deliveryOrder = deliveryOrder;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliveryTypeCd(String deliveryTypeCd) {
        this.deliveryTypeCd = deliveryTypeCd;
    }

    public void setDestClientNodeId(int destClientNodeId) {
        this.destClientNodeId = destClientNodeId;
    }

    /**
     * Writes endDt, the field setShipemntEndDt also writes, so whichever of the two is called last
     * decides the value.
     */
    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public void setEndTimeWindow(long endTimeWindow) {
        this.endTimeWindow = endTimeWindow;
    }

    public void setEstimatedDeliveryFee(double estimatedDeliveryFee) {
        this.estimatedDeliveryFee = estimatedDeliveryFee;
    }

    public void setIsPartialDeliveryAllowedFl(String isPartialDeliveryAllowedFl) {
        this.isPartialDeliveryAllowedFl = isPartialDeliveryAllowedFl;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLocationCustomFormCount(int locationCustomFormCount) {
        this.locationCustomFormCount = locationCustomFormCount;
    }

    public void setLocationStatusCd(String locationStatusCd) {
        this.locationStatusCd = locationStatusCd;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNoOfAttempts(int noOfAttempts) {
        this.noOfAttempts = noOfAttempts;
    }

    public void setNoOfAttemptsForCustomForm(int noOfAttemptsForCustomForm) {
        this.noOfAttemptsForCustomForm = noOfAttemptsForCustomForm;
    }

    public void setNoOfItems(int noOfItems) {
        this.noOfItems = noOfItems;
    }

    public void setNodeMobileNumbers(String nodeMobileNumbers) {
        this.nodeMobileNumbers = nodeMobileNumbers;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOriginClientNodeId(int originClientNodeId) {
        this.originClientNodeId = originClientNodeId;
    }

    public void setPackageStatusCd(String packageStatusCd) {
        this.packageStatusCd = packageStatusCd;
    }

    public void setPackageValue(double packageValue) {
        this.packageValue = packageValue;
    }

    public void setPackageVolume(double packageVolume) {
        this.packageVolume = packageVolume;
    }

    public void setPackageWeight(double packageWeight) {
        this.packageWeight = packageWeight;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setServiceTimeInMins(int serviceTimeInMins) {
        this.serviceTimeInMins = serviceTimeInMins;
    }

    /**
     * Alias of setEndDt; changing endDt through either setter changes the key compareTo sorts by.
     */
    public void setShipemntEndDt(String endDt) {
        this.endDt = endDt;
    }

    public void setShipmentDetailsId(long shipmentDetailsId) {
        this.shipmentDetailsId = shipmentDetailsId;
    }

    public void setShipmentLocationId(long shipmentLocationId) {
        this.shipmentLocationId = shipmentLocationId;
    }

    public void setShipmentOrderTypeCd(String shipmentOrderTypeCd) {
        this.shipmentOrderTypeCd = shipmentOrderTypeCd;
    }

    public void setStartDt(long startDt) {
        this.startDt = startDt;
    }

    public void setStartTimeWindow(long startTimeWindow) {
        this.startTimeWindow = startTimeWindow;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    @Override
    public String toString() {
        // Output starts with the label DataBean{ rather than the class name. endDt appears twice,
        // as endDt and as shipemntEndDt, because both names read one field. noOfItems,
        // noOfAttempts and packageVolume are wrapped in quotes even though they are numbers.
        return "DataBean{" +
                "shipmentLocationId=" + shipmentLocationId +
                ", shipmentDetailId=" + shipmentDetailsId +
                ", deliveryOrder=" + deliveryOrder +
                ", locationStatusCd='" + locationStatusCd + '\'' +
                ", serviceTimeInMins=" + serviceTimeInMins +
                ", clientNodeId=" + clientNodeId +
                ", startTimeWindow=" + startTimeWindow +
                ", endTimeWindow=" + endTimeWindow +
                ", packageValue=" + packageValue +
                ", shipmentOrderTypeCd='" + shipmentOrderTypeCd + '\'' +
                ", startDt=" + startDt +
                ", endDt='" + endDt + '\'' +
                ", deliveryTypeCd='" + deliveryTypeCd + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", originClientNodeId=" + originClientNodeId +
                ", destClientNodeId=" + destClientNodeId +
                ", clientNodeName='" + clientNodeName + '\'' +
                ", address='" + address + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", clientNodePhone='" + clientNodePhone + '\'' +
                ", orderType='" + orderType + '\'' +
                ", clientShipmentId='" + clientShipmentId + '\'' +
                ", isPartialDeliveryAllowedFl='" + isPartialDeliveryAllowedFl + '\'' +
                ", origDestLatitude=" + origDestLatitude +
                ", origDestLongitude=" + origDestLongitude +
                ", numberOfItems=" + numberOfItems +
                ", packageStatusCd='" + packageStatusCd + '\'' +
                ", calculatedEndDt=" + calculatedEndDt +
                ", calculatedEndDate='" + calculatedEndDate + '\'' +
                ", shipemntEndDt='" + endDt + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", pincode='" + pincode + '\'' +
                ", success_list=" + success_list +
                ", statustype=" + statustype +
                ", clientName='" + clientName + '\'' +
                ", deliveryLocationType='" + deliveryLocationType + '\'' +
                ", branchName='" + branchName + '\'' +
                ", noOfItems='" + noOfItems + '\'' +
                ", noOfAttempts='" + noOfAttempts + '\'' +
                ", packageVolume='" + packageVolume + '\'' +
                ", addressLine1='" + addressLine1 + '\'' +
                ", addressLine2='" + addressLine2 + '\'' +
                ", apartment='" + apartment + '\'' +
                ", streetName='" + streetName + '\'' +
                ", landmark='" + landmark + '\'' +
                ", locality='" + locality + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", country='" + country + '\'' +
                ", timeWindowConfirmedBy='" + timeWindowConfirmedBy + '\'' +
                ", addressFields='" + addressFields + '\'' +
                '}';
    }

    /**
     * Reversed order: it compares the other bean's endDt against this one's, so the greater string
     * sorts first. String.compareTo is lexicographic, so "9" against "10" is positive because '9'
     * > '1', and "9" lands ahead of "10" in a sorted list. Order therefore follows time only if
     * every endDt uses one fixed-width format.
     */
    @Override
    public int compareTo(AttendedShipmentLocationDTOsBean attendedShipmentLocationDTOsBean) {
        // Throws NullPointerException if either bean's endDt is null, so every bean in a list that
        // gets sorted must have endDt set.
        return attendedShipmentLocationDTOsBean.getShipemntEndDt().compareTo(this.getShipemntEndDt());
    }
}
