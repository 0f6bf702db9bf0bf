/*
 * Models a response of new orders: a status, a message, an error flag and a list of orders. Each
 * order has a shipment id, an order number, delivery locations, line items and crates. Every class
 * here implements Serializable, so serializing the top object walks the whole tree. The line-item
 * and crate types, and any value held in an Object field, must also be serializable, or writing
 * fails with NotSerializableException. There are no setters or constructors, so the private fields
 * can only be filled by code that writes them directly, such as reflection.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewOrderP2P implements Serializable {

    private String message;
    private int status;
    /**
     * Has no getter, so callers see a failure only through status and message.
     */
    private boolean hasError;
    /**
     * Declared as ArrayList so the list instance is itself serializable. It stays null until
     * populated.
     */
    private ArrayList<DataBean> data;

    /**
     * Returns the stored list itself, so a caller's changes are seen by every other holder of this
     * object.
     */
    public ArrayList<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One order with its shipment, its stops and its contents.
     */
    public static class DataBean implements Serializable {

        private String orderNo;
        /**
         * Held as int, while the location ids below are long, so a value above 2147483647 cannot
         * be held here.
         */
        private int shipmentId;
        /**
         * Getters return these lists as stored, so they may be null if never populated.
         */
        private List<LocationsBean> locations;
        private List<ShipmentLineItemMobileDTOsBean> shipmentLineItemMobileDTOs;
        private List<ShipmentCrateMobileDTOsBean> shipmentCrateMobileDTOs;

        public List<LocationsBean> getLocations() {
            return locations;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public List<ShipmentCrateMobileDTOsBean> getShipmentCrateMobileDTOs() {
            return shipmentCrateMobileDTOs;
        }

        public int getShipmentId() {
            return shipmentId;
        }

        public List<ShipmentLineItemMobileDTOsBean> getShipmentLineItemMobileDTOs() {
            return shipmentLineItemMobileDTOs;
        }

        /**
         * One stop of an order, carrying address parts, client details, time windows, amounts,
         * capacities and status codes. Primitive fields stay 0, 0.0 or false and references stay
         * null when not populated.
         */
        public static class LocationsBean implements Serializable {

            private String address;
            private String addressFields;
            private String addressLine1;
            private String addressLine2;
            private String apartment;
            private String branchName;
            /**
             * This String has no getter. Callers get the separate long calculatedEndDt through
             * getCalculatedEndDt.
             */
            private String calculatedEndDate;
            private int capacityInUnits;
            private int capacityInVolume;
            private int capacityInWeight;
            /**
             * Amounts are doubles, so sums carry binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double cashAmount;
            private double cashToBeCollectedAmount;
            private String city;
            /**
             * Ids mix long and int. clientNodeId and destClientNodeId are int, so they hold at
             * most 2147483647.
             */
            private long clientBranchId;
            private String clientName;
            private int clientNodeId;
            private String clientNodePhone;
            private String clientNodeName;
            private String clientShipmentId;
            private String country;
            private String deliveryLocationType;
            private int deliveryOrder;
            private String deliveryType;
            private String deliveryTypeCd;
            private int destClientNodeId;
            private String emailAddress;
            private long endDt;
            private long endTimeWindow;
            private long calculatedEndDt;
            private long etaWithoutServiceTime;
            /**
             * The flag is kept as text, so callers must compare strings rather than test a
             * boolean.
             */
            private String isPartialDeliveryAllowedFl;
            private String landmark;
            private double latitude;
            private String locality;
            private String locationStatusCd;
            private double longitude;
            /**
             * Returned as stored by its getter, so it may be null and changes are shared.
             */
            private List<String> nodeMobileNumbers;
            private String orderNo;
            /**
             * Typed as Object, so callers must check the runtime type before using these as
             * numbers.
             */
            private Object origDestLatitude;
            private Object origDestLongitude;
            private String orderType;
            private double packageValue;
            private double packageVolume;
            private String pincode;
            private String priority;
            private int serviceTimeInMins;
            private String serviceTypeDesc;
            /**
             * Kept as a String alongside the long endDt. Nothing here keeps the two consistent.
             */
            private String shipemntEndDt;
            private long shipmentDetailsId;
            private long shipmentLocationId;
            private String shipmentNotes;
            private String shipmentOrderTypeCd;
            private long startDt;
            private long startTimeWindow;
            private String state;
            private String streetName;
            private String paymentType;
            private String packageStatusCd;
            /**
             * Both the int noOfItems and the Object numberOfItems are kept, each with its own
             * getter.
             */
            private int noOfItems;
            private Object numberOfItems;
            private String timeWindowConfirmedBy;
            /**
             * Has no getter, so nothing outside this class reads it.
             */
            private Object originClientNodeId;
            /**
             * A boxed Boolean starting at false. A caller that unboxes getP2POrder throws
             * NullPointerException if the field was set to null.
             */
            private Boolean isP2POrder = false;

            public String getAddress() {
                return address;
            }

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

            public double getCashAmount() {
                return cashAmount;
            }

            public double getCashToBeCollectedAmount() {
                return cashToBeCollectedAmount;
            }

            public String getCity() {
                return city;
            }

            public long getClientBranchId() {
                return clientBranchId;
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

            public int getDeliveryOrder() {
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

            public String getEmailAddress() {
                return emailAddress;
            }

            public long getEtaWithoutServiceTime() {
                return etaWithoutServiceTime;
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

            public String getLocationStatusCd() {
                return locationStatusCd;
            }

            public double getLongitude() {
                return longitude;
            }

            public int getNoOfItems() {
                return noOfItems;
            }

            public List<String> getNodeMobileNumbers() {
                return nodeMobileNumbers;
            }

            public Object getNumberOfItems() {
                return numberOfItems;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderType() {
                return orderType;
            }

            public Object getOrigDestLatitude() {
                return origDestLatitude;
            }

            public Object getOrigDestLongitude() {
                return origDestLongitude;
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

            public String getPincode() {
                return pincode;
            }

            public String getPriority() {
                return priority;
            }

            public int getServiceTimeInMins() {
                return serviceTimeInMins;
            }

            public String getServiceTypeDesc() {
                return serviceTypeDesc;
            }

            public String getShipemntEndDt() {
                return shipemntEndDt;
            }

            public long getShipmentDetailsId() {
                return shipmentDetailsId;
            }

            public long getShipmentLocationId() {
                return shipmentLocationId;
            }

            public String getShipmentNotes() {
                return shipmentNotes;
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

            /**
             * The accessor for isP2POrder; the name drops the "is" and keeps the boxed type.
             */
            public Boolean getP2POrder() {
                return isP2POrder;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public long getEndDt() {
                return endDt;
            }

            public long getEndTimeWindow() {
                return endTimeWindow;
            }

            public long getCalculatedEndDt() {
                return calculatedEndDt;
            }

            public int getCapacityInUnits() {
                return capacityInUnits;
            }

            public int getCapacityInVolume() {
                return capacityInVolume;
            }

            public int getCapacityInWeight() {
                return capacityInWeight;
            }
        }
    }
}
