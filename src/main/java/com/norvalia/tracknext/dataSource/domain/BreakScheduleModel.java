/*
 * Gson-mapped response holding an outer status, message, error flag and more-results flag, plus a
 * list of DataBean entries. Each entry has calculated start and end values, a delivery type code,
 * a planned distance, an active flag and a shipment location id. Only some fields have getters.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BreakScheduleModel {

    @SerializedName("moreResultsExists")
    private boolean moreResultsExists;

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("hasError")
    private boolean hasError;

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData ( ) {
        return data;
    }

    public String getMessage ( ) {
        return message;
    }

    public int getStatus ( ) {
        return status;
    }

    public static class DataBean {

        @SerializedName("timezoneMap")
        private TimezoneMapBean timezoneMap;

        @SerializedName("calculatedEndDt")
        private long calculatedEndDt;

        @SerializedName("deliveryTypeCd")
        private String deliveryTypeCd;

        @SerializedName("calculatedStartDt")
        private long calculatedStartDt;

        @SerializedName("plannedDistanceInKms")
        private double plannedDistanceInKms;

        @SerializedName("isActiveFl")
        private boolean isActiveFl;

        @SerializedName("shipmentLocationId")
        private int shipmentLocationId;



        public long getCalculatedEndDt ( ) {
            return calculatedEndDt;
        }

        public long getCalculatedStartDt ( ) {
            return calculatedStartDt;
        }

        public String getDeliveryTypeCd ( ) {
            return deliveryTypeCd;
        }

        /**
         * Has no fields, so Gson builds an empty instance for timezoneMap and drops every key
         * inside that JSON object.
         */
        public static class TimezoneMapBean {
        }
    }
}
