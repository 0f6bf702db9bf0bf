/*
 * Models a current-orders response. It holds a status, a message and an error flag; a DataBean
 * with a total count, lists of shipment locations, crates and line items, and an order-count map;
 * and a list of per-order errors. Gson's @SerializedName pins the JSON keys on the error fields,
 * so renaming those Java fields does not change what is read.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentOrderModel {

    private int status;
    private String message;
    private DataBean data;
    private boolean hasError;
    /**
     * The annotation names the same key as the field, which keeps the mapping if the field is
     * renamed.
     */
    @SerializedName("error")
    private List<ErrorBean> error;

    public DataBean getData() {
        return data;
    }

    public List<ErrorBean> getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public boolean isHasError() {
        return hasError;
    }

    @Override
    public String toString() {
        return "AllOrderModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", hasError=" + hasError +
                 '}';
    }

    /**
     * Each ErrorBean identifies an order by index, state, order number and type code, and carries
     * its errorList; only errorList has a getter.
     */
    public static class ErrorBean {

        @SerializedName("index")
        private int index;
        @SerializedName("orderState")
        private String orderState;
        @SerializedName("orderNo")
        private String orderNo;
        @SerializedName("shipmentOrderTypeCd")
        private String shipmentOrderTypeCd;
        @SerializedName("errorList")
        private List<ErrorListBean> errorList;

        public List<ErrorListBean> getErrorList() {
            return errorList;
        }

        public static class ErrorListBean {

            @SerializedName("key")
            private String key;
            /**
             * messageX is bound to the JSON key "message" and is a list, so one key can carry
             * several messages.
             */
            @SerializedName("message")
            private List<String> messageX;

            public List<String> getMessageX() {
                return messageX;
            }
        }
    }

    public static class DataBean {

        private int totalCount;
        private List<ShipmentCrateMobileDTOsBean> shipmentCrateMobileDTOs;
        private List<ShipmentLocationDTOsBean> shipmentLocationDTOs;
        /**
         * Typed Object, so whatever shape arrives is kept without conversion; callers must check
         * its runtime type.
         */
        private Object manifestOrderCountMap;
        private List<ShipmentLineItemMobileDTOsBean> shipmentLineItemMobileDTOs;

        public Object getManifestOrderCountMap() {
            return manifestOrderCountMap;
        }

        public List<ShipmentCrateMobileDTOsBean> getShipmentCrateMobileDTOs() {
            return shipmentCrateMobileDTOs;
        }

        public List<ShipmentLineItemMobileDTOsBean> getShipmentLineItemMobileDTOs() {
            return shipmentLineItemMobileDTOs;
        }

        public List<ShipmentLocationDTOsBean> getShipmentLocationDTOs() {
            return shipmentLocationDTOs;
        }

        public int getTotalCount() {
            return totalCount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "shipmentLocationDTOs=" + shipmentLocationDTOs +
                    ", shipmentCrateMobileDTOs=" + shipmentCrateMobileDTOs +
                    ", shipmentLineItemMobileDTOs=" + shipmentLineItemMobileDTOs +
                    '}';
        }
    }
}
