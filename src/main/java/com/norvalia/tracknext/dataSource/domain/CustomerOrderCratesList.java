/*
 * Models a customer-order crates response. Each crate entry has an order number, crate code, type
 * and amount, counts of total, loaded and unloaded units, a status and mapping ids, plus the line
 * items inside the crate. Each line item has its own quantities, price and status. Every type
 * exposes only getters, so callers read these values but cannot change them.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class CustomerOrderCratesList {

    private int status;
    private String message;
    private boolean hasError;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private int id;
        private String orderNo;
        /**
         * Held as text rather than a number, so callers must parse it before doing arithmetic; a
         * non-numeric value is not caught here.
         */
        private String crateAmount;
        private String crateCd;
        private String crateType;
        /**
         * Three independent counts; nothing in this class keeps loadedUnits or unloadedUnits
         * within noOfUnits.
         */
        private int noOfUnits;
        private int loadedUnits;
        private int unloadedUnits;
        private String statusCd;
        /**
         * A String flag, unlike the boolean isActiveFl below; neither has a getter.
         */
        private String isDeleteFl;
        private int shipmentMappingId;
        private int shipmentDetailsId;

        public String getCrateAmount() {
            return crateAmount;
        }

        public String getCrateCd() {
            return crateCd;
        }


        public String getCrateType() {
            return crateType;
        }

        public int getId() {
            return id;
        }

        public int getLoadedUnits() {
            return loadedUnits;
        }

        public int getNoOfUnits() {
            return noOfUnits;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getShipmentDetailsId() {
            return shipmentDetailsId;
        }


        public int getShipmentMappingId() {
            return shipmentMappingId;
        }

        public String getStatusCd() {
            return statusCd;
        }

        public int getUnloadedUnits() {
            return unloadedUnits;
        }

        /**
         * These fields sit after the getters but belong to the same DataBean; createdOnDt,
         * updatedOnDt and isActiveFl have no getter.
         */
        private long createdOnDt;
        private long updatedOnDt;
        private boolean isActiveFl;
        private List<ShipmentlineitemsBean> shipmentlineitems;

        public List<ShipmentlineitemsBean> getShipmentlineitems() {
            return shipmentlineitems;
        }

        /**
         * One line item within a crate; its statusCd and id are its own, separate from the
         * enclosing crate's fields of the same names.
         */
        public static class ShipmentlineitemsBean {

            private String itemCd;
            private String statusCd;
            private String itemName;
            private String itemType;
            /**
             * As with the crate's unit counts, nothing ties loadedQuantity or unloadedQuantity to
             * itemQuantity.
             */
            private int itemQuantity;
            private int loadedQuantity;
            private int unloadedQuantity;
            private int shipmentLineItemId;
            private double itemPrice;
            private String isDeleteFl;
            private long createdOnDt;
            private long updatedOnDt;
            private int id;
            private boolean isActiveFl;
            private double itemWeight;


            public String getItemCd() {
                return itemCd;
            }

            public String getItemName() {
                return itemName;
            }

            public double getItemPrice() {
                return itemPrice;
            }

            public int getItemQuantity() {
                return itemQuantity;
            }


            public String getItemType() {
                return itemType;
            }

            public int getLoadedQuantity() {
                return loadedQuantity;
            }

            public int getShipmentLineItemId() {
                return shipmentLineItemId;
            }


            public String getStatusCd() {
                return statusCd;
            }


            public int getUnloadedQuantity() {
                return unloadedQuantity;
            }
        }
    }
}
