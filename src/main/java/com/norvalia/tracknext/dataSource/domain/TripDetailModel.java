/*
 * Carries one trip-detail response: a status code, a message, an error flag and a list of per-stop
 * records held as DataBean. Nothing in either class assigns a field, so each field keeps its Java
 * default (false, 0, 0.0 or null) unless set from outside by reflection. The getters are the only
 * public read path, and only five of the stop fields have one.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class TripDetailModel {

private boolean hasError;
/**
 * Null until filled; getData hands back this same list rather than a copy, so changes a caller
 * makes to it show up here.
 */
private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

private String message;
private Object referenceId;
private int status;

public String getMessage() {
        return message;
        }

public int getStatus() {
        return status;
        }

/**
 * Static nested, so a stop record can be created and read without an enclosing TripDetailModel.
 */
public static class DataBean {

    private long calculatedStartDt;
    private long calculatedEndDt;
    private String createdByUserId;
    private int tripId;
    private String orderNo;
    private Object shipmentDetailsId;
    private int clientNodeId;
    private int clientBranchId;
    private Object clientId;
    private long endDt;
    private Object endTimeWindow;
    private String packageStatusCd;
    private int shipmentId;
    private String deliveryTypeCd;
    private Object cashAmount;
    private Object inTransitHub;
    private Object shipmentLocationId;
    private boolean unassigned;
    private long startDt;
    private int serviceTimeInMins;
    private Object action;
    private Object locationStatusCd;
    private String address;
    private long createdOnDt;
    private String updatedByUserId;
    private long updatedOnDt;
    private boolean isActiveFl;
    private double origDestLatitude;
    private double origDestLongitude;
    private boolean isDeleteFl;
    private String shipmentLocationName;
    private double latestLatitude;
    private double latestLongitude;
    private String pincode;
    private Object shipmentReasonId;
    private Object shipmentOrderTypeCd;
    private double originLatitude;
    private double originLongitude;
    private Object checkInTime;
    private double pickupLatitude;
    private double pickupLongitude;
    private Object extraField1;
    private String city;
    private String state;
    private Object variation;
    private double confirmedLatitude;
    private double confirmedLongitude;
    private Object date;
    private Object clientRefMasterId;
    private Object capacityInUnits;
    private Object status;
    private Object deliveryOrder;
    private Object haltTime;
    private Object actualCashAmount;
    private Object capacityInWeight;
    private Object capacityInVolume;
    private double checkinLatitude;
    private double checkinLongitude;
    private Object plannedDistanceInKms;
    private Object count;
    private Object ids;

    public String getOrderNo() {
        return orderNo;
    }

    public int getShipmentId() {
        return shipmentId;
    }

    /**
     * Returns false by default, so a record whose flag was never set reads as assigned.
     */
    public boolean isUnassigned() {
        return unassigned;
    }

    public String getAddress() {
        return address;
    }

    public long getCalculatedEndDt() {
        return calculatedEndDt;
    }

    /**
     * The revised start and end times have no getter, unlike calculatedEndDt, so outside code
     * cannot read them through this class.
     */
    private long revisedEndDt;
    private long revisedStartDt;


}
}
