/*
 * Models a JSON list of cash transfer requests: a nullable list of transfer detail records, each
 * of which may hold a list of media entries, together with hasError, message, moreResultsExists
 * and status. The three classes nest to mirror the JSON nesting, and Moshi maps them through the
 * key names in each @Json annotation.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class CashTransferRequestsListResponse(
        @Json(name = "data") val data: List<CashTransferDetailsDTO>?,
        @Json(name = "hasError") val hasError: Boolean = false,
        @Json(name = "message") val message: String = "",
        @Json(name = "moreResultsExists") val moreResultsExists: Boolean = false,
        @Json(name = "status") val status: Int = 0
) {
    /**
     * Every field is nullable, so any key may be missing or null in a given record; the key
     * phonenumber is all lower case in the JSON.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class CashTransferDetailsDTO(
            @Json(name = "requestType") val requestType: String?,
            @Json(name = "transactionReqDate") val transactionReqDate: Long?,
            @Json(name = "deliveryMediumMasterName") val deliveryMediumMasterName: String?,
            @Json(name = "transactionAmount") val transactionAmount: Double?,
            @Json(name = "phonenumber") val phonenumber: String?,
            @Json(name = "cashTransferId") val cashTransferId: Int?,
            @Json(name = "transactionId") val transactionId: String?,
            @Json(name = "toDMId") val toDMId: Int?,
            @Json(name = "fromDMId") val fromDMId: Int?,
            @Json(name = "transactionCategory") val transactionCategory: String?,
            @Json(name = "mediaList") val mediaList: List<Media>?,
            @Json(name = "isPending") val isPending: Boolean?
    ) {
        @JsonClass(generateAdapter = true)
        @Keep
        data class Media(
                @Json(name = "mediaLocation") val mediaLocation: String?,
                @Json(name = "fileName") val fileName: String?
        )
    }
}
