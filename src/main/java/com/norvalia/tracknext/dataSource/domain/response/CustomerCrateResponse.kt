/*
 * Models one JSON response body as three nested immutable data classes that Moshi parses through
 * generated adapters. A top-level envelope holds status fields and a list of Data records, and
 * each record carries its own list of Shipmentlineitem entries. Every property has a default, so a
 * key missing from the JSON takes that default (empty list, empty string, zero or false) instead
 * of failing. The classes hold no logic, and callers read the parsed values directly.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CustomerCrateResponse(
    @Json(name = "data")
    val `data`: List<Data> = listOf(),
    @Json(name = "hasError")
    val hasError: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,
    @Json(name = "status")
    val status: Int = 0
) {
    /**
     * One record in data. Its counts, such as noOfUnits, loadedUnits and unloadedUnits, are
     * separate Ints taken as sent, and nothing here checks how they relate. isDeleteFl is parsed
     * as a String while isActiveFl is a Boolean, so a JSON boolean for isDeleteFl fails to parse.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Data(
        @Json(name = "crateAmount")
        val crateAmount: Int = 0,
        @Json(name = "crateCd")
        val crateCd: String = "",
        @Json(name = "crateType")
        val crateType: String = "",
        @Json(name = "createdByUserId")
        val createdByUserId: Int = 0,
        @Json(name = "createdOnDt")
        val createdOnDt: Long = 0,
        @Json(name = "id")
        val id: Int = 0,
        @Json(name = "isActiveFl")
        val isActiveFl: Boolean = false,
        @Json(name = "isDeleteFl")
        val isDeleteFl: String = "",
        @Json(name = "loadedUnits")
        val loadedUnits: Int = 0,
        @Json(name = "noOfUnits")
        val noOfUnits: Int = 0,
        @Json(name = "orderNo")
        val orderNo: String = "",
        @Json(name = "shipmentDetailsId")
        val shipmentDetailsId: Int = 0,
        @Json(name = "shipmentMappingId")
        val shipmentMappingId: Int = 0,
        @Json(name = "shipmentlineitems")
        val shipmentlineitems: List<Shipmentlineitem> = listOf(),
        @Json(name = "statusCd")
        val statusCd: String = "",
        @Json(name = "unloadedUnits")
        val unloadedUnits: Int = 0,
        @Json(name = "updatedByUserId")
        val updatedByUserId: Int = 0,
        @Json(name = "updatedOnDt")
        val updatedOnDt: Long = 0
    ) {
        /**
         * One entry of shipmentlineitems. itemPrice and itemWeight are Doubles, so a JSON 5 parses
         * as 5.0. The quantity fields are Ints, so a value like 2.5 is rejected.
         */
        @JsonClass(generateAdapter = true)
        @Keep
        data class Shipmentlineitem(
            @Json(name = "createdByUserId")
            val createdByUserId: Int = 0,
            @Json(name = "createdOnDt")
            val createdOnDt: Long = 0,
            @Json(name = "id")
            val id: Int = 0,
            @Json(name = "isActiveFl")
            val isActiveFl: Boolean = false,
            @Json(name = "isDeleteFl")
            val isDeleteFl: String = "",
            @Json(name = "itemCd")
            val itemCd: String = "",
            @Json(name = "itemName")
            val itemName: String = "",
            @Json(name = "itemPrice")
            val itemPrice: Double = 0.0,
            @Json(name = "itemQuantity")
            val itemQuantity: Int = 0,
            @Json(name = "itemType")
            val itemType: String = "",
            @Json(name = "itemWeight")
            val itemWeight: Double = 0.0,
            @Json(name = "loadedQuantity")
            val loadedQuantity: Int = 0,
            @Json(name = "shipmentLineItemId")
            val shipmentLineItemId: Int = 0,
            @Json(name = "statusCd")
            val statusCd: String = "",
            @Json(name = "unloadedQuantity")
            val unloadedQuantity: Int = 0,
            @Json(name = "updatedByUserId")
            val updatedByUserId: Int = 0,
            @Json(name = "updatedOnDt")
            val updatedOnDt: Long = 0
        )
    }
}
