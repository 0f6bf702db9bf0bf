/*
 * A mutable bean with a getter and setter for each field. The database fields describe the line
 * item within its crate, and the loaded and unloaded counts record how many units have been moved
 * each way. The screen fields change while items are scanned and clicked. Because the class is
 * Serializable and no field is transient, the screen state and addNewItem travel with every
 * serialised copy along with the stored attributes.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.io.Serializable;

/**
 * One line item of a crate (shipment_line_item_mobile_dto). Serializable, as the crate bean that
 * holds it is.
 */
public class ShipmentLineItemMobileDTOsBean implements Serializable {

    /**
     * Database Attributes
     */
    private long shipmentLineItemId;
    private String statusCd;
    private long shipmentDetailsId;
    private long shipmentCrateMappingId;
    private String itemCd;
    private String itemName;
    /**
     * A double, so sums of prices can carry binary rounding error: 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    private double itemPrice;
    private int itemQuantity;
    /**
     * Nothing in this class ties actualItemQuantity to itemQuantity or to the loaded and unloaded
     * counts, so any relation between them is up to the callers.
     */
    private int actualItemQuantity;
    private String itemType;
    private String barcode;
    /**
     * No setter checks these counts against itemQuantity; a loadedQuantity of 7 on an item with
     * quantity 5 is stored as given.
     */
    private int loadedQuantity;
    private int unloadedQuantity;
    /**
     * Plain ints with no range check, and they default to 0 until set.
     */
    private int loadedQuantityStatus;
    private int unloadedQuantityStatus;
    /**
     * Four doubles declared on one line; each has its own getter and setter, and each reads 0.0
     * until it is set.
     */
    private double itemLength, itemWidth, itemHeight, itemWeight;

    /**
     * Screen state, not stored
     */
    private boolean isScanned = false;
    /**
     * Starts as an empty string rather than null, so string methods can be called on it before any
     * setter runs.
     */
    private String tempLineItemStatus = "";
    private boolean isLineItemClicked = false;

    /**
     * 1 for an item added on the device, which has no shipmentLineItemId yet; newItemId tells
     * such items apart.
     */
    private int addNewItem = 0;
    /**
     * Stays 0 unless it is set, so two added items that both skipped setNewItemId would share the
     * value 0 and could not be told apart.
     */
    private int newItemId;

    /**
     * GETTERS and SETTERS
     */

    public long getShipmentLineItemId() {
        return shipmentLineItemId;
    }

    public void setShipmentLineItemId(long shipmentLineItemId) {
        this.shipmentLineItemId = shipmentLineItemId;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public long getShipmentDetailsId() {
        return shipmentDetailsId;
    }

    public void setShipmentDetailsId(long shipmentDetailsId) {
        this.shipmentDetailsId = shipmentDetailsId;
    }

    public long getShipmentCrateMappingId() {
        return shipmentCrateMappingId;
    }

    public void setShipmentCrateMappingId(long shipmentCrateMappingId) {
        this.shipmentCrateMappingId = shipmentCrateMappingId;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public int getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(int itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public int getActualItemQuantity() {
        return actualItemQuantity;
    }

    public void setActualItemQuantity(int actualItemQuantity) {
        this.actualItemQuantity = actualItemQuantity;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getLoadedQuantity() {
        return loadedQuantity;
    }

    public void setLoadedQuantity(int loadedQuantity) {
        this.loadedQuantity = loadedQuantity;
    }

    public int getUnloadedQuantity() {
        return unloadedQuantity;
    }

    public void setUnloadedQuantity(int unloadedQuantity) {
        this.unloadedQuantity = unloadedQuantity;
    }

    public int getLoadedQuantityStatus() {
        return loadedQuantityStatus;
    }

    public void setLoadedQuantityStatus(int loadedQuantityStatus) {
        this.loadedQuantityStatus = loadedQuantityStatus;
    }

    public int getUnloadedQuantityStatus() {
        return unloadedQuantityStatus;
    }

    public void setUnloadedQuantityStatus(int unloadedQuantityStatus) {
        this.unloadedQuantityStatus = unloadedQuantityStatus;
    }

    public double getItemLength() {
        return itemLength;
    }

    public void setItemLength(double itemLength) {
        this.itemLength = itemLength;
    }

    public double getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(double itemWidth) {
        this.itemWidth = itemWidth;
    }

    public double getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(double itemHeight) {
        this.itemHeight = itemHeight;
    }

    public double getItemWeight() {
        return itemWeight;
    }

    public void setItemWeight(double itemWeight) {
        this.itemWeight = itemWeight;
    }

    /**
     * The boolean accessors are named getIsScanned and getIsLineItemClicked rather than isScanned
     * and isLineItemClicked.
     */
    public boolean getIsScanned() {
        return isScanned;
    }

    public void setIsScanned(boolean isScanned) {
        this.isScanned = isScanned;
    }

    public String getTempLineItemStatus() {
        return tempLineItemStatus;
    }

    public void setTempLineItemStatus(String tempLineItemStatus) {
        this.tempLineItemStatus = tempLineItemStatus;
    }

    public boolean getIsLineItemClicked() {
        return isLineItemClicked;
    }

    public void setIsLineItemClicked(boolean isLineItemClicked) {
        this.isLineItemClicked = isLineItemClicked;
    }

    /**
     * Kept as an int, not a boolean, so callers compare it with 1; any other value, such as 2, is
     * stored exactly as given.
     */
    public int getAddNewItem() {
        return addNewItem;
    }

    public void setAddNewItem(int addNewItem) {
        this.addNewItem = addNewItem;
    }

    public int getNewItemId() {
        return newItemId;
    }

    public void setNewItemId(int newItemId) {
        this.newItemId = newItemId;
    }
}
