/*
 * Models a barcode scan reply for Moshi: status fields (hasError, message, status,
 * moreResultsExists) wrap a list of per-shipment entries. Every field has a default, so missing
 * keys decode to empty, false or zero values.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BarcodeScanResponse(
    @Json(name="data")
    val `data`: List<BarcodeScanResponseData> = listOf(),
    @Json(name="hasError")
    val hasError: Boolean=false,
    @Json(name="message")
    val message: String="",
    @Json(name="moreResultsExists")
    val moreResultsExists: Boolean=false,
    @Json(name="status")
    val status: Int=0
) {
    /**
     * One shipment entry. isChecked is its only nullable field and defaults to true when absent;
     * shipmentId defaults to 0.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class BarcodeScanResponseData(
        @Json(name="destClientNodeName")
        val destClientNodeName: String="",
        @Json(name="destinationAddr")
        val destinationAddr: String="",
        @Json(name="orderNo")
        val orderNo: String="",
        @Json(name="response")
        val response: Response= Response(),
        @Json(name="shipmentId")
        val shipmentId: Long=0L,
        @Json(name="isChecked")
        val isChecked: Boolean? = true
    )
}
