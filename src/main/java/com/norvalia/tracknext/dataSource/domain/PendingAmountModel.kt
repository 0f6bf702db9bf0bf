/*
 * Describes a JSON reply holding a Data record (pending flag and amount) plus error flag, message,
 * more-results flag and numeric status; every property has a default, so an instance can be built
 * when keys are absent.
 */
package com.norvalia.tracknext.dataSource.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PendingAmountModel(@Json(name = "data") val data: Data = Data(),
                              @Json(name = "hasError") val hasError: Boolean = false,
                              @Json(name = "message") val message: String = "",
                              @Json(name = "moreResultsExists") val moreResultsExists: Boolean = false,
                              @Json(name = "status") val status: Int = 0) {
    /**
     * Both properties default to false and 0.0 when the JSON omits them.
     */
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "isPending") val isPending: Boolean = false,
                    @Json(name = "pendingAmount") val pendingAmount: Double = 0.0)
}
