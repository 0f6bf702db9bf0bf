package com.norvalia.tracknext.dataSource.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Shipment location dto s bean.
 */
public class ShipmentLocationDTOsBean implements Comparable<ShipmentLocationDTOsBean> {

    /**
     * The Order loaded.
     */
    public static int ORDER_LOADED = 1;
    /**
     * The Order packed.
     */
    public static int ORDER_PACKED = 0;
    /**
     * The Order unloaded.
     */
    public static int ORDER_UNLOADED = 2;


    /**
     * Boxed Double, so null means no value was given. Unboxing null into a double, as in
     * arithmetic or assignment to a primitive, throws NullPointerException, so check for null
     * first. The same holds for capacityInVolume, estimatedDeliveryFee, packageVolume and
     * packageWeight.
     */
    private Double capacityInWeight;
    private Double capacityInVolume;
    /**
     * Primitive int, so an unset capacity reads as 0 rather than null and cannot be told apart
     * from a real zero.
     */
    private int capacityInUnits;
    private String deliveryType;
    private String deliveryTypeCd;


    private double cashAmount;
    private double cashToBeCollectedAmount;
    private int shipmentCount;
    private String paymentType;
    private String shipmentOrderPaymentType;
    private String shipmentOrderTypeCd;
    private String orderState;
    private String isCheckInDone;
    private String manifestId;
    /**
     * Flag held as a String, not a boolean. Callers compare its text, and null means it was never
     * set.
     */
    private String isPartialDeliveryAllowedFl;

    private long shipmentLocationId;
    private String pincode;
    private String emailAddress;
    private long shipmentDetailsId;
    private int destClientNodeId;
    private int originClientNodeId;
    /**
     * Primitive longs, so an unset window reads as 0 at both ends.
     */
    private long startTimeWindow;
    private long endTimeWindow;
    private String calculatedEndDt;
    private String locationStatusCd;
    private String packageStatusCd;
    private int clientNodeId;
    private String clientNodeName;
    private String branchName;
    private String streetName;
    private int noOfItems;
    private String awbNumber;
    private String clientName;
    private String state;
    private double packageValue;
    private String clientShipmentId;
    private String priority;
    private String movementType;
    private String loadedUnloadedStatus;
    private String orderNo;
    private String orderType;
    private String serviceTypeDesc;
    private List<Boolean> success_list;
    private String startDt;
    private String endDt;
    private String orderTypeCd;
    private String landmark;
    private Object shipemntEndDt;
    private Double estimatedDeliveryFee;
    private long clientBranchId;
    private String locality;
    /**
     * These counters start at 0, which is also the default for int fields, so a bean that was
     * never filled in reports zero processed and zero total orders.
     */
    private int isOrderProcessed = 0;
    private int processedOrders = 0;
    private int totalOrders = 0;
    /**
     * Primitive doubles default to 0.0, so an unset position reads as latitude 0, longitude 0,
     * which is a real point on the map rather than a missing value.
     */
    private double latitude;
    private double longitude;
    private String city;
    private List<String> nodeMobileNumbers;
    /**
     * Boxed Boolean with three states: true, false, and null when never set. Using it directly in
     * a condition unboxes it and throws NullPointerException when null. Boolean.TRUE.equals(...)
     * treats null as false without throwing.
     */
    private Boolean isP2POrder;
    private String deliveryOrder;
    private Object numberOfItems;
    private String tempCrateCount;
    private String shipmentOrderNo;
    private int noOfAttempts;
    private String clientNodePhone;
    private List<String> statustype;
    private String minTime;

    private String deliveryLocationType;
    private boolean bulkCheck;
    /**
     * Starts as an empty list, so the getter returns non-null until
     * setShipmentCrateMobileDTOsBeans replaces it. Passing null to the setter removes that
     * guarantee.
     */
    private List<ShipmentCrateMobileDTOsBean> shipmentCrateMobileDTOsBeans = new ArrayList<>();



    private String apartment;

    private String addressLine1;


    private String addressLine2;

    private String country;
    private int serviceTimeInMins;
    /**
     * Sort key for compareTo. As a primitive long it defaults to 0, so beans whose eta was never
     * set sort ahead of every bean with a positive eta.
     */
    private long etaWithoutServiceTime;
    private String address;
    private String shipmentNotes;

    private MetaDataModel metaData;
    /**
     * Defaults to false until setScanned is called.
     */
    private boolean isScanned = false;
    /**
     * Typed Object, unlike latitude and longitude, so it may be null or hold any type. Check the
     * runtime type before casting.
     */
    private Object origDestLongitude;
    private Object origDestLatitude;
    private Object customFields;
    private Object customFieldsOrderRequest;
    private Object customFieldsShipper;
    private String addressFields;

    /**
     * Is offline sync pending boolean.
     *
     * @return the boolean
     */
//offline support
    public boolean isOfflineSyncPending() {
        return isOfflineSyncPending;
    }

    /**
     * Declared after its getter. As a primitive boolean it is false unless assigned.
     */
    private boolean isOfflineSyncPending;

    /**
     * Gets shipment crate mobile dt os beans.
     *
     * @return the shipment crate mobile dt os beans
     */

    public List<ShipmentCrateMobileDTOsBean> getShipmentCrateMobileDTOsBeans() {
        // Returns the bean's own list, not a copy. Adding or removing entries through the result
        // changes this bean.
        return shipmentCrateMobileDTOsBeans;
    }

    /**
     * Sets shipment crate mobile dt os beans.
     *
     * @param shipmentCrateMobileDTOsBeans the shipment crate mobile dt os beans
     */
    public void setShipmentCrateMobileDTOsBeans(List<ShipmentCrateMobileDTOsBean> shipmentCrateMobileDTOsBeans) {
        // Stores the caller's list reference as it is. Later changes the caller makes to that list
        // show up here, and a null argument is kept as null.
        this.shipmentCrateMobileDTOsBeans = shipmentCrateMobileDTOsBeans;
    }


    /**
     * Gets list capacity in weight.
     *
     * @return the list capacity in weight
     */
    public Double getCapacityInWeight() {
        return capacityInWeight;
    }

    /**
     * Sets list capacity in weight.
     *
     * @param listCapacityInWeight the list capacity in weight
     */
    public void setCapacityInWeight(Double listCapacityInWeight) {
        // The parameter name says list, but the value stored is a single Double, which may be
        // null.
        this.capacityInWeight = listCapacityInWeight;
    }

    /**
     * Gets capacity in volume.
     *
     * @return the capacity in volume
     */
    public Double getCapacityInVolume() {
        return capacityInVolume;
    }

    /**
     * Sets capacity in volume.
     *
     * @param capacityInVolume the capacity in volume
     */
    public void setCapacityInVolume(Double capacityInVolume) {
        this.capacityInVolume = capacityInVolume;
    }

    /**
     * Gets capacity in units.
     *
     * @return the capacity in units
     */
    public int getCapacityInUnits() {
        return capacityInUnits;
    }

    /**
     * Sets capacity in units.
     *
     * @param capacityInUnits the capacity in units
     */
    public void setCapacityInUnits(int capacityInUnits) {
        this.capacityInUnits = capacityInUnits;
    }

    /**
     * Gets delivery type.
     *
     * @return the delivery type
     */
    public String getDeliveryType() {
        return deliveryType;
    }

    /**
     * Sets delivery type.
     *
     * @param deliveryType the delivery type
     */
    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Gets delivery type cd.
     *
     * @return the delivery type cd
     */
    public String getDeliveryTypeCd() {
        return deliveryTypeCd;
    }

    /**
     * Sets delivery type cd.
     *
     * @param deliveryTypeCd the delivery type cd
     */
    public void setDeliveryTypeCd(String deliveryTypeCd) {
        this.deliveryTypeCd = deliveryTypeCd;
    }

    /**
     * Gets cash amount.
     *
     * @return the cash amount
     */
    public double getCashAmount() {
        return cashAmount;
    }

    /**
     * Sets cash amount.
     *
     * @param cashAmount the cash amount
     */
    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    /**
     * Sets cash to be collected amount.
     *
     * @param cashToBeCollectedAmount the cash to be collected amount
     */
    public void setCashToBeCollectedAmount(double cashToBeCollectedAmount) {
        this.cashToBeCollectedAmount = cashToBeCollectedAmount;
    }

    /**
     * Gets shipment count.
     *
     * @return the shipment count
     */
    public int getShipmentCount() {
        return shipmentCount;
    }

    /**
     * Sets shipment count.
     *
     * @param shipmentCount the shipment count
     */
    public void setShipmentCount(int shipmentCount) {
        this.shipmentCount = shipmentCount;
    }

    /**
     * Gets payment type.
     *
     * @return the payment type
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Sets payment type.
     *
     * @param paymentType the payment type
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Gets shipment order payment type.
     *
     * @return the shipment order payment type
     */
    public String getShipmentOrderPaymentType() {
        return shipmentOrderPaymentType;
    }

    /**
     * Sets shipment order payment type.
     *
     * @param shipmentOrderPaymentType the shipment order payment type
     */
    public void setShipmentOrderPaymentType(String shipmentOrderPaymentType) {
        this.shipmentOrderPaymentType = shipmentOrderPaymentType;
    }

    /**
     * Gets shipment order type cd.
     *
     * @return the shipment order type cd
     */
    public String getShipmentOrderTypeCd() {
        return shipmentOrderTypeCd;
    }

    /**
     * Sets shipment order type cd.
     *
     * @param shipmentOrderTypeCd the shipment order type cd
     */
    public void setShipmentOrderTypeCd(String shipmentOrderTypeCd) {
        this.shipmentOrderTypeCd = shipmentOrderTypeCd;
    }

    /**
     * Gets order state.
     *
     * @return the order state
     */
    public String getOrderState() {
        return orderState;
    }

    /**
     * Sets order state.
     *
     * @param orderState the order state
     */
    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    /**
     * Gets is check in done.
     *
     * @return the is check in done
     */
    public String getIsCheckInDone() {
        return isCheckInDone;
    }

    /**
     * Gets manifest id.
     *
     * @return the manifest id
     */
    public String getManifestId() {
        return manifestId;
    }

    /**
     * Sets manifest id.
     *
     * @param manifestId the manifest id
     */
    public void setManifestId(String manifestId) {
        this.manifestId = manifestId;
    }

    /**
     * Gets is partial delivery allowed fl.
     *
     * @return the is partial delivery allowed fl
     */
    public String getIsPartialDeliveryAllowedFl() {
        return isPartialDeliveryAllowedFl;
    }

    /**
     * Sets is partial delivery allowed fl.
     *
     * @param isPartialDeliveryAllowedFl the is partial delivery allowed fl
     */
    public void setIsPartialDeliveryAllowedFl(String isPartialDeliveryAllowedFl) {
        this.isPartialDeliveryAllowedFl = isPartialDeliveryAllowedFl;
    }

    /**
     * Gets shipment location id.
     *
     * @return the shipment location id
     */
    public long getShipmentLocationId() {
        return shipmentLocationId;
    }

    /**
     * Sets shipment location id.
     *
     * @param shipmentLocationId the shipment location id
     */
    public void setShipmentLocationId(long shipmentLocationId) {
        this.shipmentLocationId = shipmentLocationId;
    }

    /**
     * Gets pincode.
     *
     * @return the pincode
     */
    public String getPincode() {
        return pincode;
    }

    /**
     * Sets pincode.
     *
     * @param pincode the pincode
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * Gets email address.
     *
     * @return the email address
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets email address.
     *
     * @param emailAddress the email address
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Gets shipment details id.
     *
     * @return the shipment details id
     */
    public long getShipmentDetailsId() {
        return shipmentDetailsId;
    }

    /**
     * Sets shipment details id.
     *
     * @param shipmentDetailsId the shipment details id
     */
    public void setShipmentDetailsId(long shipmentDetailsId) {
        this.shipmentDetailsId = shipmentDetailsId;
    }

    /**
     * Gets dest client node id.
     *
     * @return the dest client node id
     */
    public int getDestClientNodeId() {
        return destClientNodeId;
    }

    /**
     * Sets dest client node id.
     *
     * @param destClientNodeId the dest client node id
     */
    public void setDestClientNodeId(int destClientNodeId) {
        this.destClientNodeId = destClientNodeId;
    }

    /**
     * Gets origin client node id.
     *
     * @return the origin client node id
     */
    public int getOriginClientNodeId() {
        return originClientNodeId;
    }

    /**
     * Sets origin client node id.
     *
     * @param originClientNodeId the origin client node id
     */
    public void setOriginClientNodeId(int originClientNodeId) {
        this.originClientNodeId = originClientNodeId;
    }

    /**
     * Gets start time window.
     *
     * @return the start time window
     */
    public long getStartTimeWindow() {
        return startTimeWindow;
    }

    /**
     * Sets start time window.
     *
     * @param startTimeWindow the start time window
     */
    public void setStartTimeWindow(long startTimeWindow) {
        this.startTimeWindow = startTimeWindow;
    }

    /**
     * Gets end time window.
     *
     * @return the end time window
     */
    public long getEndTimeWindow() {
        return endTimeWindow;
    }

    /**
     * Sets end time window.
     *
     * @param endTimeWindow the end time window
     */
    public void setEndTimeWindow(long endTimeWindow) {
        this.endTimeWindow = endTimeWindow;
    }

    /**
     * Gets location status cd.
     *
     * @return the location status cd
     */
    public String getLocationStatusCd() {
        return locationStatusCd;
    }

    /**
     * Sets location status cd.
     *
     * @param locationStatusCd the location status cd
     */
    public void setLocationStatusCd(String locationStatusCd) {
        this.locationStatusCd = locationStatusCd;
    }

    /**
     * Gets package status cd.
     *
     * @return the package status cd
     */
    public String getPackageStatusCd() {
        return packageStatusCd;
    }

    /**
     * Sets package status cd.
     *
     * @param packageStatusCd the package status cd
     */
    public void setPackageStatusCd(String packageStatusCd) {
        this.packageStatusCd = packageStatusCd;
    }

    /**
     * Gets client node id.
     *
     * @return the client node id
     */
    public int getClientNodeId() {
        return clientNodeId;
    }

    /**
     * Sets client node id.
     *
     * @param clientNodeId the client node id
     */
    public void setClientNodeId(int clientNodeId) {
        this.clientNodeId = clientNodeId;
    }

    /**
     * Gets client node name.
     *
     * @return the client node name
     */
    public String getClientNodeName() {
        return clientNodeName;
    }

    /**
     * Sets client node name.
     *
     * @param clientNodeName the client node name
     */
    public void setClientNodeName(String clientNodeName) {
        this.clientNodeName = clientNodeName;
    }

    /**
     * Gets branch name.
     *
     * @return the branch name
     */
    public String getBranchName() {
        return branchName;
    }

    /**
     * Sets branch name.
     *
     * @param branchName the branch name
     */
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }


    /**
     * Gets street name.
     *
     * @return the street name
     */
    public String getStreetName() {
        return streetName;
    }

    /**
     * Sets street name.
     *
     * @param streetName the street name
     */
    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    /**
     * Gets no of items.
     *
     * @return the no of items
     */
    public int getNoOfItems() {
        return noOfItems;
    }

    /**
     * Sets no of items.
     *
     * @param noOfItems the no of items
     */
    public void setNoOfItems(int noOfItems) {
        this.noOfItems = noOfItems;
    }

    /**
     * Gets awb number.
     *
     * @return the awb number
     */
    public String getAwbNumber() {
        return awbNumber;
    }

    /**
     * Sets awb number.
     *
     * @param awbNumber the awb number
     */
    public void setAwbNumber(String awbNumber) {
        this.awbNumber = awbNumber;
    }

    /**
     * Gets client shipment id.
     *
     * @return the client shipment id
     */
    public String getClientShipmentId() {
        return clientShipmentId;
    }

    /**
     * Sets client shipment id.
     *
     * @param clientShipmentId the client shipment id
     */
    public void setClientShipmentId(String clientShipmentId) {
        this.clientShipmentId = clientShipmentId;
    }

    /**
     * Gets client name.
     *
     * @return the client name
     */
    public String getClientName() {
        return clientName;
    }

    /**
     * Sets client name.
     *
     * @param clientName the client name
     */
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * Gets state.
     *
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * Sets state.
     *
     * @param state the state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Gets package value.
     *
     * @return the package value
     */
    public double getPackageValue() {
        return packageValue;
    }

    /**
     * Sets package value.
     *
     * @param packageValue the package value
     */
    public void setPackageValue(double packageValue) {
        this.packageValue = packageValue;
    }

    /**
     * Gets priority.
     *
     * @return the priority
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Sets priority.
     *
     * @param priority the priority
     */
    public void setPriority(String priority) {
        this.priority = priority;
    }

    /**
     * Gets movement type.
     *
     * @return the movement type
     */
    public String getMovementType() {
        return movementType;
    }

    /**
     * Sets movement type.
     *
     * @param movementType the movement type
     */
    public void setMovementType(String movementType) {
        this.movementType = movementType;
    }


    /**
     * Gets loaded unloaded status.
     *
     * @return the loaded unloaded status
     */
    public String getLoadedUnloadedStatus() {
        return loadedUnloadedStatus;
    }

    /**
     * Sets loaded unloaded status.
     *
     * @param loadedUnloadedStatus the loaded unloaded status
     */
    public void setLoadedUnloadedStatus(String loadedUnloadedStatus) {
        this.loadedUnloadedStatus = loadedUnloadedStatus;
    }


    /**
     * Gets order no.
     *
     * @return the order no
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Sets order no.
     *
     * @param orderNo the order no
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Gets order type.
     *
     * @return the order type
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * Sets order type.
     *
     * @param orderType the order type
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Gets service type desc.
     *
     * @return the service type desc
     */
    public String getServiceTypeDesc() {
        return serviceTypeDesc;
    }

    /**
     * Sets service type desc.
     *
     * @param serviceTypeDesc the service type desc
     */
    public void setServiceTypeDesc(String serviceTypeDesc) {
        this.serviceTypeDesc = serviceTypeDesc;
    }


    /**
     * Gets start dt.
     *
     * @return the start dt
     */
    public String getStartDt() {
        return startDt;
    }

    /**
     * Sets start dt.
     *
     * @param startDt the start dt
     */
    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    /**
     * Gets order type cd.
     *
     * @return the order type cd
     */
    public String getOrderTypeCd() {
        return orderTypeCd;
    }

    /**
     * Sets order type cd.
     *
     * @param orderTypeCd the order type cd
     */
    public void setOrderTypeCd(String orderTypeCd) {
        this.orderTypeCd = orderTypeCd;
    }

    /**
     * Gets landmark.
     *
     * @return the landmark
     */
    public String getLandmark() {
        return landmark;
    }

    /**
     * Sets landmark.
     *
     * @param landmark the landmark
     */
    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }


    /**
     * Gets client branch id.
     *
     * @return the client branch id
     */
    public long getClientBranchId() {
        return clientBranchId;
    }

    /**
     * Sets client branch id.
     *
     * @param clientBranchId the client branch id
     */
    public void setClientBranchId(long clientBranchId) {
        this.clientBranchId = clientBranchId;
    }


    /**
     * Gets locality.
     *
     * @return the locality
     */
    public String getLocality() {
        return locality;
    }

    /**
     * Sets locality.
     *
     * @param locality the locality
     */
    public void setLocality(String locality) {
        this.locality = locality;
    }

    /**
     * Gets is order processed.
     *
     * @return the is order processed
     */
    public int getIsOrderProcessed() {
        return isOrderProcessed;
    }

    /**
     * Sets is order processed.
     *
     * @param isOrderProcessed the is order processed
     */
    public void setIsOrderProcessed(int isOrderProcessed) {
        this.isOrderProcessed = isOrderProcessed;
    }


    /**
     * Gets processed orders.
     *
     * @return the processed orders
     */
    public int getProcessedOrders() {
        return processedOrders;
    }

    /**
     * Sets processed orders.
     *
     * @param processedOrders the processed orders
     */
    public void setProcessedOrders(int processedOrders) {
        this.processedOrders = processedOrders;
    }

    /**
     * Gets total orders.
     *
     * @return the total orders
     */
    public int getTotalOrders() {
        return totalOrders;
    }

    /**
     * Sets total orders.
     *
     * @param totalOrders the total orders
     */
    public void setTotalOrders(int totalOrders) {
        this.totalOrders = totalOrders;
    }

    /**
     * Gets latitude.
     *
     * @return the latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Sets latitude.
     *
     * @param latitude the latitude
     */
    public void setLatitude(double latitude) {
        // No range check is applied; any double, including values outside -90 to 90 or NaN, is
        // stored as given.
        this.latitude = latitude;
    }

    /**
     * Gets longitude.
     *
     * @return the longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Sets longitude.
     *
     * @param longitude the longitude
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Gets city.
     *
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets city.
     *
     * @param city the city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Is p 2 p order boolean.
     *
     * @return the boolean
     */
    public Boolean getIsP2POrder() {
        // May return null when the flag was never set; see the field.
        return isP2POrder;
    }

    /**
     * Sets is p 2 p order.
     *
     * @param p2POrder the p 2 p order
     */
    public void setIsP2POrder(Boolean p2POrder) {
        // Stores the argument unchanged, including null.
        isP2POrder = p2POrder;
    }

    /**
     * Gets delivery order.
     *
     * @return the delivery order
     */
    public String getDeliveryOrder() {
        return deliveryOrder;
    }

    /**
     * Sets delivery order.
     *
     * @param deliveryOrder the delivery order
     */
    public void setDeliveryOrder(String deliveryOrder) {
        this.deliveryOrder = deliveryOrder;
    }

    /**
     * Sets number of items.
     *
     * @param numberOfItems the number of items
     */
    public void setNumberOfItems(Object numberOfItems) {
        // Stored as Object and kept apart from the int noOfItems. Setting one never updates the
        // other, so the two can disagree.
        this.numberOfItems = numberOfItems;
    }

    /**
     * Gets temp crate count.
     *
     * @return the temp crate count
     */
    public String getTempCrateCount() {
        return tempCrateCount;
    }

    /**
     * Sets temp crate count.
     *
     * @param tempCrateCount the temp crate count
     */
    public void setTempCrateCount(String tempCrateCount) {
        this.tempCrateCount = tempCrateCount;
    }




    /**
     * Gets shipment order no.
     *
     * @return the shipment order no
     */
    public String getShipmentOrderNo() {
        return shipmentOrderNo;
    }

    /**
     * Gets no of attempts.
     *
     * @return the no of attempts
     */
    public int getNoOfAttempts() {
        return noOfAttempts;
    }

    /**
     * Sets no of attempts.
     *
     * @param noOfAttempts the no of attempts
     */
    public void setNoOfAttempts(int noOfAttempts) {
        this.noOfAttempts = noOfAttempts;
    }

    /**
     * Gets client node phone.
     *
     * @return the client node phone
     */
    public String getClientNodePhone() {
        return clientNodePhone;
    }

    /**
     * Sets client node phone.
     *
     * @param clientNodePhone the client node phone
     */
    public void setClientNodePhone(String clientNodePhone) {
        this.clientNodePhone = clientNodePhone;
    }

    /**
     * Gets delivery location type.
     *
     * @return the delivery location type
     */
    public String getDeliveryLocationType() {
        return deliveryLocationType;
    }

    /**
     * Sets delivery location type.
     *
     * @param deliveryLocationType the delivery location type
     */
    public void setDeliveryLocationType(String deliveryLocationType) {
        this.deliveryLocationType = deliveryLocationType;
    }

    /**
     * Gets address line 1.
     *
     * @return the address line 1
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * Sets address line 1.
     *
     * @param addressLine1 the address line 1
     */
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    /**
     * Gets address line 2.
     *
     * @return the address line 2
     */
    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     * Sets address line 2.
     *
     * @param addressLine2 the address line 2
     */
    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    /**
     * Gets apartment.
     *
     * @return the apartment
     */
    public String getApartment() {
        return apartment;
    }

    /**
     * Sets apartment.
     *
     * @param apartment the apartment
     */
    public void setApartment(String apartment) {
        this.apartment = apartment;
    }



    /**
     * Gets country.
     *
     * @return the country
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets country.
     *
     * @param country the country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Gets end dt.
     *
     * @return the end dt
     */
    public String getEndDt() {
        return endDt;
    }

    /**
     * Sets end dt.
     *
     * @param endDt the end dt
     */
    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    /**
     * Gets eta without service time.
     *
     * @return the eta without service time
     */
    public long getEtaWithoutServiceTime() {
        return etaWithoutServiceTime;
    }

    /**
     * Sets eta without service time.
     *
     * @param etaWithoutServiceTime the eta without service time
     */
    public void setEtaWithoutServiceTime(long etaWithoutServiceTime) {
        // etaWithoutServiceTime is the key used by compareTo. Changing it while the bean sits in a
        // sorted structure such as a TreeSet or PriorityQueue does not reorder it. Remove the
        // bean, set the value, then add it back so the structure stays ordered.
        this.etaWithoutServiceTime = etaWithoutServiceTime;
    }

    /**
     * Sets min time.
     *
     * @param minTime the min time
     */
    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }



    /**
     * Gets service time in mins.
     *
     * @return the service time in mins
     */
    public int getServiceTimeInMins() {
        return serviceTimeInMins;
    }

    /**
     * Sets service time in mins.
     *
     * @param serviceTimeInMins the service time in mins
     */
    public void setServiceTimeInMins(int serviceTimeInMins) {
        this.serviceTimeInMins = serviceTimeInMins;
    }

    /**
     * Gets address.
     *
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets address.
     *
     * @param address the address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Gets shipment notes.
     *
     * @return the shipment notes
     */
    public String getShipmentNotes() {
        return shipmentNotes;
    }

    /**
     * Sets shipment notes.
     *
     * @param shipmentNotes the shipment notes
     */
    public void setShipmentNotes(String shipmentNotes) {
        this.shipmentNotes = shipmentNotes;
    }

    /**
     * Get estimated delivery fee double.
     *
     * @return the double
     */
    public Double getEstimatedDeliveryFee() {
        return estimatedDeliveryFee;
    }

    /**
     * Sets estimated delivery fee.
     *
     * @param estimatedDeliveryFee the estimated delivery fee
     */
    public void setEstimatedDeliveryFee(Double estimatedDeliveryFee) {
        this.estimatedDeliveryFee = estimatedDeliveryFee;
    }


    /**
     * Gets node mobile numbers.
     *
     * @return the node mobile numbers
     */
    public List<String> getNodeMobileNumbers() {
        return nodeMobileNumbers;
    }

    /**
     * Sets node mobile numbers.
     *
     * @param nodeMobileNumbers the node mobile numbers
     */
    public void setNodeMobileNumbers(List<String> nodeMobileNumbers) {
        // Stores the caller's list reference without copying it, so later changes to that list are
        // visible through the getter.
        this.nodeMobileNumbers = nodeMobileNumbers;
    }


    /**
     * Sets statustype.
     *
     * @param statustype the statustype
     */
    public void setStatustype(List<String> statustype) { this.statustype = statustype; }


    /**
     * Orders beans ascending by etaWithoutServiceTime, so a sorted list starts with the earliest
     * estimated arrival. Long.compare is used rather than subtracting and casting to int, because
     * the difference of two long values can exceed the int range and flip the sign. For example,
     * etas of 500 and 1000 give a negative result here, so 500 sorts first. Two beans with the
     * same eta compare as 0 even when every other field differs, so a TreeSet or TreeMap using
     * this ordering treats them as duplicates and keeps only one. List.sort and Collections.sort
     * are stable, so beans with equal etas keep their previous relative order.
     */
    @Override
    public int compareTo(ShipmentLocationDTOsBean shipmentLocationDTOs) {
        //------for ascending.------//
       return Long.compare(getEtaWithoutServiceTime(), shipmentLocationDTOs.getEtaWithoutServiceTime());

    }

    @Override
    public String toString() {
        // Only the fields listed here are printed. emailAddress, clientNodePhone,
        // nodeMobileNumbers and the coordinates are left out. Null String and Double fields print
        // as "null". The custom field values are typed Object, so their own toString decides how
        // they appear. processedOrders is printed under the label processedOrder, so log searches
        // must use that label. packageVolume and timeWindowConfirmedBy are declared further down
        // the class; Java lets a method read a field declared later in the same class.
        return "ShipmentLocationDTOsBean{  shipmentOrderTypeCd='" + shipmentOrderTypeCd + '\'' +
                ", locationStatusCd=" + locationStatusCd +
                ", packageStatusCd=" + packageStatusCd +
                ", shipmentLocationId=" + shipmentLocationId +
                ", shipmentDetailsId=" + shipmentDetailsId +
                ", orderTypeCd=" + orderTypeCd +
                ", movementType='" + movementType + '\'' +
                ", loadedUnloadedStatus='" + loadedUnloadedStatus + "', " +
                "orderState=" + orderState +
                ", orderNo=" + orderNo +
                ", clientNodeId='" + clientNodeId + '\'' +
                ", awbNumber=" + awbNumber +
                ", clientShipmentId='" + clientShipmentId + '\'' +
                ", tempCrateCount='" + tempCrateCount + '\'' +
                ", processedOrder='" + processedOrders + '\'' +
                ", clientName=" + clientName +
                ", deliveryLocationType=" + deliveryLocationType +
                ", branchName=" + branchName +
                ", , noOfItems=" + noOfItems +
                ", noOfAttempts=" + noOfAttempts +
                ", packageVolume=" + packageVolume +
                ", addressLine1=" + addressLine1 +
                ", addressLine2=" + addressLine2 +
                ", apartment=" + apartment +
                ", streetName=" + streetName +
                ", locality=" + locality +
                ", city=" + city +
                ", state=" + state +
                ", country=" + country +
                ", timeWindowConfirmedBy=" + timeWindowConfirmedBy +
                ", pincode=" + pincode +
                ", priority=" + priority +
                ", addressFields=" + addressFields +
                ", customFields=" + customFields +
                ", customFieldsOrderRequest=" + customFieldsOrderRequest +
                ", customFieldsShipper=" + customFieldsShipper +
                '}';
    }

    /**
     * Gets package volume.
     *
     * @return the package volume
     */
    public Double getPackageVolume() {
        return packageVolume;
    }

    /**
     * Sets package volume.
     *
     * @param packageVolume the package volume
     */
    public void setPackageVolume(Double packageVolume) {
        this.packageVolume = packageVolume;
    }

    /**
     * Boxed, so null when never set. getPackageVolume may return null, and toString prints it as
     * "null".
     */
    private Double packageVolume;
    private Double packageWeight;

    /**
     * Gets package weight.
     *
     * @return the package weight
     */
    public Double getPackageWeight() {
        return packageWeight;
    }

    /**
     * Sets package weight.
     *
     * @param packageWeight the package weight
     */
    public void setPackageWeight(Double packageWeight) {
        this.packageWeight = packageWeight;
    }

    public String getCalculatedEndDt() {
        return calculatedEndDt;
    }

    public void setCalculatedEndDt(String calculatedEndDt) {
        this.calculatedEndDt = calculatedEndDt;
    }

    /**
     * The field name is used as spelled. It is independent of endDt and calculatedEndDt, and
     * setting one does not change the others.
     */
    public void setShipemntEndDt(Object shipemntEndDt) {
        this.shipemntEndDt = shipemntEndDt;
    }

    /**
     * Stores the reference passed in without copying it. The list may be null.
     */
    public void setSuccess_list(List<Boolean> success_list) {
        this.success_list = success_list;
    }

    public void setOrigDestLongitude(Object origDestLongitude) {
        this.origDestLongitude = origDestLongitude;
    }

    public void setOrigDestLatitude(Object origDestLatitude) {
        this.origDestLatitude = origDestLatitude;
    }

    public boolean isScanned() {
        return isScanned;
    }

    /**
     * Overwrites the flag with the value passed in; calling it with false clears an earlier scan
     * mark.
     */
    public void setScanned(boolean scanned) {
        isScanned = scanned;
    }

    /**
     * Returns null unless metaData has been assigned.
     */
    public MetaDataModel getMetaData() {
        return metaData;
    }

    public String getTimeWindowConfirmedBy() {
        return timeWindowConfirmedBy;
    }

    public void setTimeWindowConfirmedBy(String timeWindowConfirmedBy) {
        this.timeWindowConfirmedBy = timeWindowConfirmedBy;
    }

    /**
     * Declared after its accessors but still printed by toString. Null until set.
     */
    private String timeWindowConfirmedBy;

    public Object getCustomFields() {
        return customFields;
    }

    public Object getCustomFieldsOrderRequest() {
        return customFieldsOrderRequest;
    }

    public Object getCustomFieldsShipper() {
        return customFieldsShipper;
    }

    public String getAddressFields() {
        return addressFields;
    }

    /**
     * Distance in km from the agent's last known position, worked out by the bulk order list.
     */
    private double distance;
    /**
     * A disabled row can't be selected in the bulk order list.
     */
    private boolean isDisabled;
    /**
     * 1 once the order has been transferred to another agent.
     */
    private int transferStatus;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }
}
