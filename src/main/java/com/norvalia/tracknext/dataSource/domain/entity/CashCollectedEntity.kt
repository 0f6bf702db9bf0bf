/*
 * Holds one cash collection against a shipment item: amounts, mode, coordinates, timestamp and
 * order type. Every field is a nullable var that starts as null. The class writes its own
 * equality, hashing and string form instead of being a data class, so a new field has to be added
 * to all three or equal objects could hash differently.
 */
package com.norvalia.tracknext.dataSource.domain.entity

class CashCollectedEntity {

        var id: Int? = null

        var shipmentDetailsId: Long? = null

        var cashCollectedMode: String? = null

        var shipmentItemId: Long? = null

        var actualCashPaid: Double? = null

        var latitude: Double? = null

        var longitude: Double? = null

        var timeStamp: String? = null

        var shipmentLocationId : Long? = null

        var orderType : String? = null

        var cashCollectedAmount : Double? = null


        /**
         * Compares all eleven fields by value, so two fresh instances with every field null are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
               if (this === other) return true
               if(other !is CashCollectedEntity) return false

               return id == other.id &&
                       shipmentDetailsId == other.shipmentDetailsId &&
                       cashCollectedMode == other.cashCollectedMode &&
                       shipmentItemId == other.shipmentItemId &&
                       actualCashPaid == other.actualCashPaid &&
                       latitude == other.latitude &&
                       longitude == other.longitude &&
                       timeStamp == other.timeStamp &&
                       shipmentLocationId == other.shipmentLocationId &&
                       orderType == other.orderType &&
                       cashCollectedAmount == other.cashCollectedAmount
        }

        /**
         * Folds the fields into the result in the same order as equals, multiplying by 31 each
         * time, with a null field adding 0. With all fields null the result is 0; with only id = 1
         * it is 31^10, which wraps on Int overflow. Because the fields are mutable, changing one
         * while the object sits in a HashSet or is a map key changes its hash and the collection
         * can no longer find it.
         */
        override fun hashCode():Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (shipmentDetailsId?.hashCode() ?: 0)
            result = 31 * result + (cashCollectedMode?.hashCode() ?: 0)
            result = 31 * result + (shipmentItemId?.hashCode() ?: 0)
            result = 31 * result + (actualCashPaid?.hashCode() ?: 0)
            result = 31 * result + (latitude?.hashCode() ?: 0)
            result = 31 * result + (longitude?.hashCode() ?: 0)
            result = 31 * result + (timeStamp?.hashCode() ?: 0)
            result = 31 * result + (shipmentLocationId?.hashCode() ?: 0)
            result = 31 * result + (orderType?.hashCode() ?: 0)
            result = 31 * result + (cashCollectedAmount?.hashCode() ?: 0)
            return result
        }

        /**
         * Names every field and prints its value as it is when the method is called.
         */
        override fun toString(): String {
            return "CashCollectedEntity(id=$id, shipmentDetailsId=$shipmentDetailsId, cashCollectedMode=$cashCollectedMode, shipmentItemId=$shipmentItemId, actualCashPaid=$actualCashPaid, latitude=$latitude, longitude=$longitude, timeStamp=$timeStamp, shipmentLocationId=$shipmentLocationId, orderType=$orderType, cashCollectedAmount=$cashCollectedAmount)"
        }


}
