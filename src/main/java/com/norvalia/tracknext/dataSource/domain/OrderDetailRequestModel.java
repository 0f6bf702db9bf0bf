/*
 * Carries one shipment order between JSON and Java: order number and date, item count, a pickup
 * party and a delivery party (each with account, contact, address, time window and branch),
 * routing fields, three flags, trip-start coordinates and a list of crate mappings. When reading
 * JSON, Jackson calls the annotated all-argument constructor; code that builds an order by hand
 * uses the empty constructor and the setters instead. Most fields carry @JsonProperty, so Jackson
 * writes them straight from the field even where no getter exists. The nested crate bean can be
 * cloned, so a crate's status or loaded units can be changed on a copy while the received crate
 * keeps its values.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

/**
 * ignoreUnknown lets a payload carry extra keys without failing deserialization. Those keys are
 * simply dropped, so a key that no longer matches any field here stops binding silently instead of
 * raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDetailRequestModel {

    @JsonProperty
    private String orderNo;

    @JsonProperty
    private String shipmentOrderDt;

    /**
     * With default mapper settings, a missing key leaves this primitive at 0 when the creator
     * runs, because an int cannot hold null.
     */
    @JsonProperty
    private int numberOfItems;

    @JsonProperty
    private String pickupAccountCode;

    @JsonProperty
    private String pickupAccountName;

    @JsonProperty
    private String pickupEmail;

    @JsonProperty
    private String pickupPhoneNumber;

    @JsonProperty
    private String pickupCountry;

    @JsonProperty
    private String pickupApartment;

    @JsonProperty
    private String pickupStreetName;

    @JsonProperty
    private String pickupLocality;

    @JsonProperty
    private String pickupState;

    @JsonProperty
    private String pickupCity;

    @JsonProperty
    private String pickupPinCode;

    /**
     * Time windows are kept as raw strings; nothing in this class parses them or checks that the
     * start comes before the end.
     */
    @JsonProperty
    private String pickupStartTimeWindow;

    @JsonProperty
    private String pickupEndTimeWindow;

    @JsonProperty
    private String pickupBranch;

    @JsonProperty
    private String deliverAccountCode;

    @JsonProperty
    private String deliverAccountName;

    @JsonProperty
    private String deliverEmail;

    @JsonProperty
    private String deliverPhoneNumber;

    @JsonProperty
    private String deliverCountry;

    @JsonProperty
    private String deliverApartment;

    @JsonProperty
    private String deliverStreetName;

    @JsonProperty
    private String deliverLocality;

    @JsonProperty
    private String deliverState;

    @JsonProperty
    private String deliverCity;

    @JsonProperty
    private String deliverPinCode;

    @JsonProperty
    private String deliverStartTimeWindow;

    @JsonProperty
    private String deliverEndTimeWindow;

    @JsonProperty
    private String deliverBranch;

    @JsonProperty
    private String shipmentOrderTypeCd;

    @JsonProperty
    private String distributionCenter;

    @JsonProperty
    private String orderState;

    @JsonProperty
    private String returnBranch;

    @JsonProperty
    private String mode;

    /**
     * Can be changed after construction through setClientBranchId. Because there is no getter, it
     * is written to JSON from the annotated field.
     */
    @JsonProperty
    private long clientBranchId;

    @JsonIgnore
    @JsonIgnoreProperties
    private boolean isDeliverOrderToBeCreated;

    @JsonProperty
    private boolean deliverOrderToBeDispatched;

    @JsonProperty
    private boolean pickupOrderToBeDelivered;

    private String format;

    /**
     * This field has no annotation of its own. When reading, its key comes from the creator
     * parameter; when writing, getShipmentCrateMappings exposes it.
     */
    private List<ShipmentCrateMappingsBean> shipmentCrateMappings;

    @JsonProperty
    private String pickupAddressId;

    @JsonProperty
    private String deliverAddressId;

    /**
     * The coordinates are plain doubles, so an absent value reads as 0.0. Through this class, a
     * missing position cannot be told apart from one at latitude 0, longitude 0.
     */
    @JsonProperty
    private double latitudeAtTripStart;

    @JsonProperty
    private double longitudeAtTripStart;

    @JsonCreator
    public OrderDetailRequestModel(
            @JsonProperty("orderNo") String orderNo,
            @JsonProperty("shipmentOrderDt") String shipmentOrderDt,
            @JsonProperty("numberOfItems") int numberOfItems,
            @JsonProperty("pickupAccountCode") String pickupAccountCode,
            @JsonProperty("pickupAccountName") String pickupAccountName,
            @JsonProperty("pickupEmail") String pickupEmail,
            @JsonProperty("pickupPhoneNumber") String pickupPhoneNumber,
            @JsonProperty("pickupCountry") String pickupCountry,
            @JsonProperty("pickupApartment") String pickupApartment,
            @JsonProperty("pickupStreetName") String pickupStreetName,
            @JsonProperty("pickupLocality") String pickupLocality,
            @JsonProperty("pickupState") String pickupState,
            @JsonProperty("pickupCity") String pickupCity,
            @JsonProperty("pickupPinCode") String pickupPinCode,
            @JsonProperty("pickupStartTimeWindow") String pickupStartTimeWindow,
            @JsonProperty("pickupEndTimeWindow") String pickupEndTimeWindow,
            @JsonProperty("pickupBranch") String pickupBranch,
            @JsonProperty("deliverAccountCode") String deliverAccountCode,
            @JsonProperty("deliverAccountName") String deliverAccountName,
            @JsonProperty("deliverEmail") String deliverEmail,
            @JsonProperty("deliverPhoneNumber") String deliverPhoneNumber,
            @JsonProperty("deliverCountry") String deliverCountry,
            @JsonProperty("deliverApartment") String deliverApartment,
            @JsonProperty("deliverStreetName") String deliverStreetName,
            @JsonProperty("deliverLocality") String deliverLocality,
            @JsonProperty("deliverState") String deliverState,
            @JsonProperty("deliverCity") String deliverCity,
            @JsonProperty("deliverPinCode") String deliverPinCode,
            @JsonProperty("deliverStartTimeWindow") String deliverStartTimeWindow,
            @JsonProperty("deliverEndTimeWindow") String deliverEndTimeWindow,
            @JsonProperty("deliverBranch") String deliverBranch,
            @JsonProperty("shipmentOrderTypeCd") String shipmentOrderTypeCd,
            @JsonProperty("distributionCenter") String distributionCenter,
            @JsonProperty("orderState") String orderState,
            @JsonProperty("returnBranch") String returnBranch,
            @JsonProperty("mode") String mode,
            @JsonProperty("clientBranchId") long clientBranchId,
            @JsonProperty("isDeliverOrderToBeCreated") boolean isDeliverOrderToBeCreated,
            @JsonProperty("deliverOrderToBeDispatched") boolean deliverOrderToBeDispatched,
            @JsonProperty("pickupOrderToBeDelivered") boolean pickupOrderToBeDelivered,
            @JsonProperty("format") String format,
            @JsonProperty("shipmentCrateMappings") List<ShipmentCrateMappingsBean> shipmentCrateMappings,
            @JsonProperty("pickupAddressId") String pickupAddressId,
            @JsonProperty("deliverAddressId") String deliverAddressId,
            @JsonProperty("latitudeAtTripStart") double latitudeAtTripStart,
            @JsonProperty("longitudeAtTripStart") double longitudeAtTripStart
    ) {
        this.orderNo = orderNo;
        this.shipmentOrderDt = shipmentOrderDt;
        this.numberOfItems = numberOfItems;
        this.pickupAccountCode = pickupAccountCode;
        this.pickupAccountName = pickupAccountName;
        this.pickupEmail = pickupEmail;
        this.pickupPhoneNumber = pickupPhoneNumber;
        this.pickupCountry = pickupCountry;
        this.pickupApartment = pickupApartment;
        this.pickupStreetName = pickupStreetName;
        this.pickupLocality = pickupLocality;
        this.pickupState = pickupState;
        this.pickupCity = pickupCity;
        this.pickupPinCode = pickupPinCode;
        this.pickupStartTimeWindow = pickupStartTimeWindow;
        this.pickupEndTimeWindow = pickupEndTimeWindow;
        this.pickupBranch = pickupBranch;
        this.deliverAccountCode = deliverAccountCode;
        this.deliverAccountName = deliverAccountName;
        this.deliverEmail = deliverEmail;
        this.deliverPhoneNumber = deliverPhoneNumber;
        this.deliverCountry = deliverCountry;
        this.deliverApartment = deliverApartment;
        this.deliverStreetName = deliverStreetName;
        this.deliverLocality = deliverLocality;
        this.deliverState = deliverState;
        this.deliverCity = deliverCity;
        this.deliverPinCode = deliverPinCode;
        this.deliverStartTimeWindow = deliverStartTimeWindow;
        this.deliverEndTimeWindow = deliverEndTimeWindow;
        this.deliverBranch = deliverBranch;
        this.shipmentOrderTypeCd = shipmentOrderTypeCd;
        this.distributionCenter = distributionCenter;
        this.orderState = orderState;
        this.returnBranch = returnBranch;
        this.mode = mode;
        this.clientBranchId = clientBranchId;
        // Assigned here like the other two flags, even though the field itself is kept out of JSON
        // output.
        this.isDeliverOrderToBeCreated = isDeliverOrderToBeCreated;
        this.deliverOrderToBeDispatched = deliverOrderToBeDispatched;
        this.pickupOrderToBeDelivered = pickupOrderToBeDelivered;
        this.format = format;
        // The list is stored by reference, not copied, so later adds or removes on the caller's
        // list change this order's crates too.
        this.shipmentCrateMappings = shipmentCrateMappings;
        this.pickupAddressId = pickupAddressId;
        this.deliverAddressId = deliverAddressId;
        this.latitudeAtTripStart = latitudeAtTripStart;
        this.longitudeAtTripStart = longitudeAtTripStart;

    }

    /**
     * Leaves every field at its Java default (null, 0, 0.0 or false), for code that fills the
     * order with setters instead of the creator.
     */
    public OrderDetailRequestModel() {

    }

    @JsonIgnore
    public boolean getDeliverOrderToBeCreated() {
        return isDeliverOrderToBeCreated;
    }

    public String getDistributionCenter() {
        return distributionCenter;
    }

    public int getNumberOfItems() {
        return numberOfItems;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the live list held by this order, so a caller that modifies the result modifies the
     * order.
     */
    public List<ShipmentCrateMappingsBean> getShipmentCrateMappings() {
        return shipmentCrateMappings;
    }

    public String getShipmentOrderTypeCd() {
        return shipmentOrderTypeCd;
    }

    /**
     * The setters mirror the creator for callers that build an order piece by piece. None of them
     * validates its argument, so null or empty strings are stored as given.
     */
    public void setClientBranchId(long clientBranchId) {
        this.clientBranchId = clientBranchId;
    }

    public void setDeliverAccountCode(String deliverAccountCode) {
        this.deliverAccountCode = deliverAccountCode;
    }

    public void setDeliverAccountName(String deliverAccountName) {
        this.deliverAccountName = deliverAccountName;
    }

    public void setDeliverAddressId(String deliverAddressId) {
        this.deliverAddressId = deliverAddressId;
    }

    public void setDeliverApartment(String deliverApartment) {
        this.deliverApartment = deliverApartment;
    }

    public void setDeliverBranch(String deliverBranch) {
        this.deliverBranch = deliverBranch;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public void setDeliverCountry(String deliverCountry) {
        this.deliverCountry = deliverCountry;
    }

    public void setDeliverEmail(String deliverEmail) {
        this.deliverEmail = deliverEmail;
    }

    public void setDeliverEndTimeWindow(String deliverEndTimeWindow) {
        this.deliverEndTimeWindow = deliverEndTimeWindow;
    }

    public void setDeliverLocality(String deliverLocality) {
        this.deliverLocality = deliverLocality;
    }

    /**
     * This is the only setter for the JSON-ignored flag. Its name drops the "is" prefix that the
     * field keeps.
     */
    public void setDeliverOrderToBeCreated(boolean deliverOrderToBeCreated) {
        isDeliverOrderToBeCreated = deliverOrderToBeCreated;
    }

    public void setDeliverOrderToBeDispatched(boolean deliverOrderToBeDispatched) {
        this.deliverOrderToBeDispatched = deliverOrderToBeDispatched;
    }

    public void setDeliverPhoneNumber(String deliverPhoneNumber) {
        this.deliverPhoneNumber = deliverPhoneNumber;
    }

    public void setDeliverPinCode(String deliverPinCode) {
        this.deliverPinCode = deliverPinCode;
    }

    public void setDeliverStartTimeWindow(String deliverStartTimeWindow) {
        this.deliverStartTimeWindow = deliverStartTimeWindow;
    }

    public void setDeliverState(String deliverState) {
        this.deliverState = deliverState;
    }

    public void setDeliverStreetName(String deliverStreetName) {
        this.deliverStreetName = deliverStreetName;
    }

    public void setDistributionCenter(String distributionCenter) {
        this.distributionCenter = distributionCenter;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setLatitudeAtTripStart(double latitudeAtTripStart) {
        this.latitudeAtTripStart = latitudeAtTripStart;
    }

    public void setLongitudeAtTripStart(double longitudeAtTripStart) {
        this.longitudeAtTripStart = longitudeAtTripStart;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNumberOfItems(int numberOfItems) {
        this.numberOfItems = numberOfItems;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setPickupAccountCode(String pickupAccountCode) {
        this.pickupAccountCode = pickupAccountCode;
    }

    public void setPickupAccountName(String pickupAccountName) {
        this.pickupAccountName = pickupAccountName;
    }

    public void setPickupAddressId(String pickupAddressId) {
        this.pickupAddressId = pickupAddressId;
    }

    public void setPickupApartment(String pickupApartment) {
        this.pickupApartment = pickupApartment;
    }

    public void setPickupBranch(String pickupBranch) {
        this.pickupBranch = pickupBranch;
    }

    public void setPickupCity(String pickupCity) {
        this.pickupCity = pickupCity;
    }

    public void setPickupCountry(String pickupCountry) {
        this.pickupCountry = pickupCountry;
    }

    public void setPickupEmail(String pickupEmail) {
        this.pickupEmail = pickupEmail;
    }

    public void setPickupEndTimeWindow(String pickupEndTimeWindow) {
        this.pickupEndTimeWindow = pickupEndTimeWindow;
    }

    public void setPickupLocality(String pickupLocality) {
        this.pickupLocality = pickupLocality;
    }

    public void setPickupOrderToBeDelivered(boolean pickupOrderToBeDelivered) {
        this.pickupOrderToBeDelivered = pickupOrderToBeDelivered;
    }

    public void setPickupPhoneNumber(String pickupPhoneNumber) {
        this.pickupPhoneNumber = pickupPhoneNumber;
    }

    public void setPickupPinCode(String pickupPinCode) {
        this.pickupPinCode = pickupPinCode;
    }

    public void setPickupStartTimeWindow(String pickupStartTimeWindow) {
        this.pickupStartTimeWindow = pickupStartTimeWindow;
    }

    public void setPickupState(String pickupState) {
        this.pickupState = pickupState;
    }

    public void setPickupStreetName(String pickupStreetName) {
        this.pickupStreetName = pickupStreetName;
    }

    public void setReturnBranch(String returnBranch) {
        this.returnBranch = returnBranch;
    }

    /**
     * Replaces the whole crate list by reference. Passing null leaves the order with no list, and
     * getShipmentCrateMappings then returns null.
     */
    public void setShipmentCrateMappings(List<ShipmentCrateMappingsBean> shipmentCrateMappings) {
        this.shipmentCrateMappings = shipmentCrateMappings;
    }

    public void setShipmentOrderDt(String shipmentOrderDt) {
        this.shipmentOrderDt = shipmentOrderDt;
    }

    public void setShipmentOrderTypeCd(String shipmentOrderTypeCd) {
        this.shipmentOrderTypeCd = shipmentOrderTypeCd;
    }

    /**
     * Lists the order number and date, every pickup and delivery contact and address field, the
     * order type, the distribution center, the format and the crates. The item count, state,
     * return branch, mode, client branch id, the three flags, the address ids and the coordinates
     * are not included.
     */
    @Override
    public String toString() {
        return "OrderDetailRequestModel{" +
                "orderNo='" + orderNo + '\'' +
                ", shipmentOrderDt='" + shipmentOrderDt + '\'' +
                ", pickupAccountCode='" + pickupAccountCode + '\'' +
                ", pickupAccountName='" + pickupAccountName + '\'' +
                ", pickupEmail='" + pickupEmail + '\'' +
                ", pickupPhoneNumber='" + pickupPhoneNumber + '\'' +
                ", pickupCountry='" + pickupCountry + '\'' +
                ", pickupApartment='" + pickupApartment + '\'' +
                ", pickupStreetName='" + pickupStreetName + '\'' +
                ", pickupLocality='" + pickupLocality + '\'' +
                ", pickupState='" + pickupState + '\'' +
                ", pickupCity='" + pickupCity + '\'' +
                ", pickupPinCode='" + pickupPinCode + '\'' +
                ", pickupStartTimeWindow='" + pickupStartTimeWindow + '\'' +
                ", pickupEndTimeWindow='" + pickupEndTimeWindow + '\'' +
                ", pickupBranch='" + pickupBranch + '\'' +
                ", deliverAccountCode='" + deliverAccountCode + '\'' +
                ", deliverAccountName='" + deliverAccountName + '\'' +
                ", deliverEmail='" + deliverEmail + '\'' +
                ", deliverPhoneNumber='" + deliverPhoneNumber + '\'' +
                ", deliverCountry='" + deliverCountry + '\'' +
                ", deliverApartment='" + deliverApartment + '\'' +
                ", deliverStreetName='" + deliverStreetName + '\'' +
                ", deliverLocality='" + deliverLocality + '\'' +
                ", deliverState='" + deliverState + '\'' +
                ", deliverCity='" + deliverCity + '\'' +
                ", deliverPinCode='" + deliverPinCode + '\'' +
                ", deliverStartTimeWindow='" + deliverStartTimeWindow + '\'' +
                ", deliverEndTimeWindow='" + deliverEndTimeWindow + '\'' +
                ", deliverBranch='" + deliverBranch + '\'' +
                ", shipmentOrderTypeCd='" + shipmentOrderTypeCd + '\'' +
                ", distributionCenter='" + distributionCenter + '\'' +
                ", format='" + format + '\'' +
                ", shipmentCrateMappings=" + shipmentCrateMappings +
                '}';
    }

    /**
     * One crate line of an order: its code, delete flag, type, unit count, amount, status, loaded
     * units and raw line items. Unknown keys are ignored here just as in the outer class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ShipmentCrateMappingsBean implements Cloneable {



        @JsonProperty
        private String crateCd;

        /**
         * This is a string, not a boolean, so Jackson passes the JSON text through unchanged and
         * callers must compare it as text.
         */
        @JsonProperty
        private String isDeleteFl;

        @JsonProperty
        private String crateType;

        /**
         * Unit counts and amounts are doubles, so fractional quantities are accepted. getNoOfUnits
         * is the only read accessor in this nested class.
         */
        @JsonProperty
        private double noOfUnits;

        @JsonProperty
        private double crateAmount;

        @JsonProperty
        private String statusCd;

        @JsonProperty
        private double loadedUnits;

        /**
         * The line items stay untyped: Jackson fills the list with whatever it maps each element
         * to, such as a Map for a JSON object or a String for JSON text.
         */
        @JsonProperty
        private List<Object> shipmentlineitems;

        /**
         * Jackson uses this creator for each element of the outer shipmentCrateMappings array,
         * binding each key by its parameter name.
         */
        @JsonCreator
        public ShipmentCrateMappingsBean(
                @JsonProperty("crateCd") String crateCd,
                @JsonProperty("isDeleteFl") String isDeleteFl,
                @JsonProperty("crateType") String crateType,
                @JsonProperty("noOfUnits") double noOfUnits,
                @JsonProperty("crateAmount") double crateAmount,
                @JsonProperty("statusCd") String statusCd,
                @JsonProperty("loadedUnits") double loadedUnits,
                @JsonProperty("shipmentlineitems") List<Object> shipmentlineitems) {
            this.crateCd = crateCd;
            this.isDeleteFl = isDeleteFl;
            this.crateType = crateType;
            this.noOfUnits = noOfUnits;
            this.crateAmount = crateAmount;
            this.statusCd = statusCd;
            this.loadedUnits = loadedUnits;
            this.shipmentlineitems = shipmentlineitems;
        }

        /**
         * For code that creates a crate and fills it later; only the status and the loaded units
         * have setters.
         */
        public ShipmentCrateMappingsBean() {

        }

        public double getNoOfUnits() {
            return noOfUnits;
        }

        /**
         * One of the two mutators, together with setStatusCd. Called on a clone, it changes only
         * the copy.
         */
        public void setLoadedUnits(double loadedUnits) {
            this.loadedUnits = loadedUnits;
        }

        public void setStatusCd(String statusCd) {
            this.statusCd = statusCd;
        }

        /**
         * Prints every field of the crate except loadedUnits.
         */
        @Override
        public String toString() {
            return "ShipmentCrateMappingsBean{" +
                    "crateCd='" + crateCd + '\'' +
                    ", isDeleteFl='" + isDeleteFl + '\'' +
                    ", crateType='" + crateType + '\'' +
                    ", noOfUnits=" + noOfUnits +
                    ", crateAmount=" + crateAmount +
                    ", statusCd='" + statusCd + '\'' +
                    ", shipmentlineitems=" + shipmentlineitems +
                    '}';
        }

        /**
         * Object.clone makes a shallow copy. For example, calling setLoadedUnits(5) on a clone
         * leaves the original's loadedUnits unchanged, but both objects hold the same
         * shipmentlineitems list, so changing that list through one is visible through the other.
         */
        @Override
        public ShipmentCrateMappingsBean clone() {
            try {
                return (ShipmentCrateMappingsBean)super.clone();
            } catch (CloneNotSupportedException e) {
                // The class implements Cloneable, so Object.clone does not throw here. The catch
                // exists because the checked exception must be handled; it passes e to
                // LoggerUtility.PrintTrace and then rethrows it as unchecked.
                LoggerUtility.PrintTrace(e);
                throw new RuntimeException();
            }
        }
    }
}
