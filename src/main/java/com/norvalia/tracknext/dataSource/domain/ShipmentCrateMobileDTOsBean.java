/*
 * Carries one crate of a shipment: stored columns such as the barcode, mapping ids and sync
 * statuses, the crate details from the server DTO, and working state such as the scanned flag, the
 * new-crate markers and an edited item code. The class is Serializable, so it can pass through
 * Java serialization, which requires every field value it holds to be serializable too. Most
 * fields have a getter and a setter, but a few can only be written, and those are seen only
 * through toString.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShipmentCrateMobileDTOsBean implements Serializable {

    /**
     * Database Attributes
     */
    private String barcode;
    private String status;
    private int shipmentItemId;
    private int shipmentCrateMappingId;
    private long shipmentId;
    private boolean isScannedShipmentCrateDetail;
    /**
     * A primitive amount, separate from the boxed crateAmount below; the two are set through
     * different setters and nothing keeps them in step.
     */
    private double amount;
    /**
     * Both sync statuses start at the same default literal rather than null, and they change only
     * through their setters.
     */
    private String loadedSyncStatus = "NOT_VERIFIFIED";
    private String deliveredSyncStatus = "NOT_VERIFIFIED";

    /**
     * shipment_crate_mobile_dto
     */
    private long shipmentMappingId;
    /**
     * A boxed Double, so it can be null; unboxing a null into a double throws
     * NullPointerException. The same holds for crateWeight.
     */
    private Double crateAmount;
    private String crateCd;
    private Object crateLocation;
    /**
     * tempCrateCount is a String, not a number, so callers must parse it before doing any
     * arithmetic.
     */
    private String crateType, tempCrateStatus, tempCrateCount;
    private double noOfUnits;
    private String statusCd;
    private long shipmentDetailsId;
    /**
     * Starts null, unlike lineItemListArray, so callers must check it before use.
     */
    private List<String> cratesStatuses;
    private double loadedUnits, unloadedUnits;
    private Double crateWeight;
    private int totalCrates;
    /**
     * Starts as an empty list, so the getter returns a non-null list unless setLineItemListArray
     * is called with null.
     */
    private List<ShipmentLineItemMobileDTOsBean> lineItemListArray = new ArrayList<>();

    /**
     * Public and starting at -1; it has no setter, so code writes it directly, and toString prints
     * it.
     */
    public long editedItemCode = -1;

    public int getNewCrateId() {
        return newCrateId;
    }

    /**
     * Defaults to 0 and changes only through setNewCrateId.
     */
    private int newCrateId;

    public boolean isScanned() {
        return isScanned;
    }

    /**
     * Written by both setIsScanned and setScanned, which have the same effect, and read by
     * isScanned.
     */
    private boolean isScanned = false;

    /**
     * An int rather than a boolean, starting at 0; setAddNewCrate stores any value it is given.
     */
    private int addNewCrate = 0;

    /**
     * GETTERS and SETTERS
     */


    public int getAddNewCrate() {
        return addNewCrate;
    }

    public Double getCrateAmount() {
        return crateAmount;
    }

    public String getCrateCd() {
        return crateCd;
    }

    public Object getCrateLocation() {
        return crateLocation;
    }

    public String getCrateType() {
        return crateType;
    }

    public Double getCrateWeight() {
        return crateWeight;
    }

    public List<String> getCratesStatuses() {
        return cratesStatuses;
    }

    public List<ShipmentLineItemMobileDTOsBean> getLineItemListArray() {
        return lineItemListArray;
    }

    public double getLoadedUnits() {
        return loadedUnits;
    }

    public double getNoOfUnits() {
        return noOfUnits;
    }

    public int getShipmentCrateMappingId() {
        return shipmentCrateMappingId;
    }

    public long getShipmentDetailsId() {
        return shipmentDetailsId;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public long getShipmentMappingId() {
        return shipmentMappingId;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public String getTempCrateCount() {
        return tempCrateCount;
    }

    public String getTempCrateStatus() {
        return tempCrateStatus;
    }

    public int getTotalCrates() {
        return totalCrates;
    }

    public double getUnloadedUnits() {
        return unloadedUnits;
    }

    public void setAddNewCrate(int addNewCrate) {
        this.addNewCrate = addNewCrate;
    }

    /**
     * amount, barcode, shipmentItemId, isScannedShipmentCrateDetail and the two sync statuses have
     * setters but no getters here, so their values are visible only through toString.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCrateAmount(Double crateAmount) {
        this.crateAmount = crateAmount;
    }

    public void setCrateCd(String crateCd) {
        this.crateCd = crateCd;
    }

    public void setCrateLocation(Object crateLocation) {
        this.crateLocation = crateLocation;
    }

    public void setCrateType(String crateType) {
        this.crateType = crateType;
    }

    public void setCrateWeight(Double crateWeight) {
        this.crateWeight = crateWeight;
    }

    public void setCratesStatuses(List<String> cratesStatuses) {
        this.cratesStatuses = cratesStatuses;
    }

    public void setIsScanned(boolean isScanned) {
        this.isScanned = isScanned;
    }

    public void setIsScannedShipmentCrateDetail(boolean isScannedShipmentCrateDetail) {
        this.isScannedShipmentCrateDetail = isScannedShipmentCrateDetail;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getLineItemListArray.
     */
    public void setLineItemListArray(List<ShipmentLineItemMobileDTOsBean> lineItemListArray) {
        this.lineItemListArray = lineItemListArray;
    }

    public void setLoadedUnits(double loadedUnits) {
        this.loadedUnits = loadedUnits;
    }

    public void setNewCrateId(int newCrateId) {
        this.newCrateId = newCrateId;
    }

    public void setNoOfUnits(double noOfUnits) {
        this.noOfUnits = noOfUnits;
    }

    public void setScanned(boolean scanned) {
        isScanned = scanned;
    }

    public void setShipmentCrateMappingId(int shipmentCrateMappingId) {
        this.shipmentCrateMappingId = shipmentCrateMappingId;
    }

    public void setShipmentDetailsId(long shipmentDetailsId) {
        this.shipmentDetailsId = shipmentDetailsId;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setShipmentItemId(int shipmentItemId) {
        this.shipmentItemId = shipmentItemId;
    }

    public void setShipmentMappingId(long shipmentMappingId) {
        this.shipmentMappingId = shipmentMappingId;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public void setTempCrateCount(String tempCrateCount) {
        this.tempCrateCount = tempCrateCount;
    }

    public void setTempCrateStatus(String tempCrateStatus) {
        this.tempCrateStatus = tempCrateStatus;
    }

    public void setTotalCrates(int totalCrates) {
        this.totalCrates = totalCrates;
    }

    public void setUnloadedUnits(double unloadedUnits) {
        this.unloadedUnits = unloadedUnits;
    }

    public void setLoadedSyncStatus(String loadedSyncStatus) {
        this.loadedSyncStatus = loadedSyncStatus;
    }

    public void setDeliveredSyncStatus(String deliveredSyncStatus) {
        this.deliveredSyncStatus = deliveredSyncStatus;
    }

    /**
     * Has a setter but no getter, and toString leaves it out.
     */
    private String clientShipmentId;

    public void setClientShipmentId(String clientShipmentId) {
        this.clientShipmentId = clientShipmentId;
    }

    /**
     * Builds the dump by concatenation, with null values printed as null. crateWeight,
     * totalCrates, cratesStatuses, newCrateId and clientShipmentId are not printed.
     */
    @Override
    public String toString() {
        return "ShipmentCrateMobileDTOsBean{" +
                "barcode='" + barcode + '\'' +
                ", status='" + status + '\'' +
                ", shipmentItemId=" + shipmentItemId +
                ", shipmentCrateMappingId=" + shipmentCrateMappingId +
                ", shipmentLocationId=" + shipmentId +
                ", isScannedShipmentCrateDetail=" + isScannedShipmentCrateDetail +
                ", amount=" + amount +
                ", loadedSyncStatus='" + loadedSyncStatus + '\'' +
                ", deliveredSyncStatus='" + deliveredSyncStatus + '\'' +
                ", shipmentMappingId=" + shipmentMappingId +
                ", crateAmount=" + crateAmount +
                ", crateCd='" + crateCd + '\'' +
                ", crateLocation=" + crateLocation +
                ", crateType='" + crateType + '\'' +
                ", noOfUnits=" + noOfUnits +
                ", statusCd='" + statusCd + '\'' +
                ", shipmentDetailId=" + shipmentDetailsId +
                ", loadedUnits=" + loadedUnits +
                ", unloadedUnits=" + unloadedUnits +
                ", lineItemListArray=" + lineItemListArray +
                ", isScanned=" + isScanned +
                ", editedItemCode=" + editedItemCode +
                ", addNewCrate=" + addNewCrate +
                ", tempCrateStatus='" + tempCrateStatus + '\'' +
                ", tempCrateCount='" + tempCrateCount + '\'' +
                '}';
    }
}
