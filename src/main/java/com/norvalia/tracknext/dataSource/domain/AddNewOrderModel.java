/*
 * Collects the fields of a new order through setters: customer name and phone, payment type, cash
 * amounts for pickup and delivery, branch, client, locality, sub-locality and address. A pickup
 * flag is fixed at true. The values are held as Strings with no checks and are read back through
 * matching getters or printed by toString.
 */
package com.norvalia.tracknext.dataSource.domain;

public class AddNewOrderModel {

    /**
     * Fixed at true for every instance, with no getter or setter, so toString is the one place it
     * shows.
     */
    private final boolean isFixedPickupFl = true;
    /**
     * Reached through getName/setName rather than a customerName accessor, just as
     * deliverPhoneNumber sits behind getPhoneNumber/setPhoneNumber and clientBranchId behind
     * getBranchId/setBranchId.
     */
    private String customerName;
    private String deliverPhoneNumber;
    private String subLocality;
    private String paymentType;
    /**
     * Cash amounts are Strings, so no numeric parsing or range check happens here; any text,
     * including null or empty, is stored as given.
     */
    private String cashOnPickUp;
    private String cashOnDelivery;
    private String clientBranchId;
    private String locality;
    private String address;
    /**
     * A String here, unlike the int clientId in AccountDetailsModel.DataBean, so converting
     * between the two models needs an explicit conversion.
     */
    private String clientId;

    public String getAddress() {
        return address;
    }

    public String getBranchId() {
        return clientBranchId;
    }

    public String getCashOnDelivery() {
        return cashOnDelivery;
    }

    public String getCashOnPickUp() {
        return cashOnPickUp;
    }


    public String getClientId() {
        return clientId;
    }

    public String getLocality() {
        return locality;
    }

    public String getName() {
        return customerName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPhoneNumber() {
        return deliverPhoneNumber;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBranchId(String branchId) {
        this.clientBranchId = branchId;
    }

    public void setCashOnDelivery(String cashOnDelivery) {
        this.cashOnDelivery = cashOnDelivery;
    }

    public void setCashOnPickUp(String cashOnPickUp) {
        this.cashOnPickUp = cashOnPickUp;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setName(String name) {
        this.customerName = name;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.deliverPhoneNumber = phoneNumber;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    @Override
    public String toString() {
        // Prints all eleven fields, including the fixed flag, in its own order: paymentType comes
        // before the cash fields and subLocality right after locality.
        return "AddNewOrderModel{" +
                "customerName='" + customerName + '\'' +
                ", deliverPhoneNumber='" + deliverPhoneNumber + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", cashOnPickUp='" + cashOnPickUp + '\'' +
                ", cashOnDelivery='" + cashOnDelivery + '\'' +
                ", clientBranchId='" + clientBranchId + '\'' +
                ", locality='" + locality + '\'' +
                ", subLocality='" + subLocality + '\'' +
                ", address='" + address + '\'' +
                ", clientId='" + clientId + '\'' +
                ", isFixedPickupFl=" + isFixedPickupFl +
                '}';
    }
}
