/*
 * Holds one form's status row for a shipment location. It is filled either all at once by the
 * ten-argument constructor or field by field through setters after the no-argument constructor.
 * Instances order themselves by display name, ignoring case, so a list of them passed to
 * Collections.sort comes out alphabetical by displayName.
 */
package com.norvalia.tracknext.dataSource.domain;

public class FormStatusModel implements Comparable<FormStatusModel> {

    private long shipmentLocationId;
    private String customFormGroupId;
    private String formName;
    private String formId;
    private int formStatus;

    private String deliveryType;
    private String displayName;

    private String orderType;
    private String orderLocation;
    /**
     * Not set by either constructor; it stays null until setFormSavedStructure is called.
     */
    private String formSavedStructure;

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    /**
     * Declared after its accessors but is an ordinary instance field; the full constructor sets it
     * and the no-argument constructor leaves it false.
     */
    private boolean isMandatory;

    /**
     * Arguments arrive in a different order from the field declarations, with formId seventh and
     * customFormGroupId last, so callers must follow this signature rather than the field list;
     * formSavedStructure is not among them.
     */
    public FormStatusModel(long shipmentLocationId, String formName, int formStatus, String deliveryType,
            String displayName, boolean isMandatory, String formId, String orderType, String orderLocation,
            String customFormGroupId) {
        this.shipmentLocationId = shipmentLocationId;
        this.formName = formName;
        this.formStatus = formStatus;
        this.deliveryType = deliveryType;
        this.displayName = displayName;
        this.isMandatory = isMandatory;
        this.formId = formId;
        this.orderType = orderType;
        this.orderLocation = orderLocation;
        this.customFormGroupId = customFormGroupId;
    }

    /**
     * Leaves every reference field null, formStatus and shipmentLocationId 0, and isMandatory
     * false.
     */
    public FormStatusModel() {
    }

    public String getCustomFormGroupId() {
        return customFormGroupId;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFormId() {
        return formId;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormSavedStructure() {
        return formSavedStructure;
    }

    public int getFormStatus() {
        return formStatus;
    }

    public String getOrderLocation() {
        return orderLocation;
    }

    public String getOrderType() {
        return orderType;
    }

    public long getShipmentLocationId() {
        return shipmentLocationId;
    }

    public void setCustomFormGroupId(String customFormGroupId) {
        this.customFormGroupId = customFormGroupId;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormSavedStructure(String formSavedStructure) {
        this.formSavedStructure = formSavedStructure;
    }

    public void setFormStatus(int formStatus) {
        this.formStatus = formStatus;
    }

    public void setOrderLocation(String orderLocation) {
        this.orderLocation = orderLocation;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setShipmentLocationId(long shipmentLocationId) {
        this.shipmentLocationId = shipmentLocationId;
    }

    @Override
    public String toString() {
        // isMandatory is printed inside quotes like the string fields, for example
        // isMandatory='true'.
        return "FormStatusModel{"
                + "shipmentLocationId=" + shipmentLocationId
                + ", formName='" + formName + '\''
                + ", formId='" + formId + '\''
                + ", formStatus=" + formStatus
                + ", deliveryType='" + deliveryType + '\''
                + ", displayName='" + displayName + '\''
                + ", isMandatory='" + isMandatory + '\''
                + ", formSavedStructure='" + formSavedStructure + '\''
                + ", orderType='" + orderType + '\''
                + ", orderLocation='" + orderLocation + '\''
                + ", customFormGroupId='" + customFormGroupId + '\''
                + '}';
    }

    @Override
    public int compareTo(FormStatusModel model) {
        // Compares only displayName with String.compareToIgnoreCase, so "delivery" sorts before
        // "Proof" because 'd' precedes 'p', and "POD" against "pod" gives 0 even when every other
        // field differs. Both display names must be non-null, or the call throws
        // NullPointerException.
        return this.displayName.compareToIgnoreCase(model.displayName);
    }
}
