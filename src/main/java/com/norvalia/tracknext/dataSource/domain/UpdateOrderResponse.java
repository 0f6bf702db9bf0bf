/*
 * Models the reply to an order update: status, message and flags, a data part with lists of crate
 * and line-item DTOs, and a list of per-shipment errors. Error text is reached in three steps:
 * getError, then each ErrorBean's getErrorList, then each ErrorListBean's getMessage.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class UpdateOrderResponse {

    private int status;
    private String message;
    private boolean hasError;
    private boolean moreResultsExists;
    private DataBean data;
    private List<ErrorBean> error;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public List<ErrorBean> getError() {
        return error;
    }

    public static class DataBean {
        /**
         * Fully qualified names point at DTO types in this same package; both getters return the
         * stored lists, not copies.
         */
        private List<com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean> shipmentCrateMobileDTOs;
        private List<com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean> shipmentLineItemMobileDTOs;


        public List<com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean> getShipmentCrateMobileDTOs() {
            return shipmentCrateMobileDTOs;
        }

        public List<com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean> getShipmentLineItemMobileDTOs() {
            return shipmentLineItemMobileDTOs;
        }


    }

    public static class ErrorBean {
        /**
         * errorList : [{"message":["Shipment :175034[Shipment Crate Mobile DTOs is empty], [Shipment Line Item Mobile DTOs is empty]"]}]
         * shipmentId : 175034
         */

        private int shipmentId;
        /**
         * The shipmentId above has no getter, so only the nested messages are readable through
         * this class.
         */
        private List<ErrorListBean> errorList;

        public List<ErrorListBean> getErrorList() {
            return errorList;
        }

        public static class ErrorListBean {
            private List<String> message;

            public List<String> getMessage() {
                return message;
            }
        }
    }
}
