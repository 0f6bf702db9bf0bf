/*
 * Describes the JSON shape of a paged order-list reply, which Moshi decodes through generated
 * adapters. When a key is absent, its Kotlin default applies, but an explicit JSON null still
 * yields null in the nullable fields.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OrderListResponseModel(
    @Json(name = "data") val data: Data? = Data(),
    @Json(name = "message") val message: String? = "",
    @Json(name = "moreResultsExists") val moreResultsExists: Boolean? = false,
    @Json(name = "hasError") var hasError: Boolean = false,
    @Json(name = "status") val status: Int? = 0
) {
    /**
     * The totals arrive from the server rather than being summed from results.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "results") val results: List<Result>? = emptyList(),
        @Json(name = "totalCount") val totalCount: Int? = 0,
        @Json(name = "totalEarningAmount") val totalEarningAmount: Double? = 0.0
    )

    /**
     * One order row in the results list.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "endTimeWindow") val endTimeWindow: Long? = 0L,
        @Json(name = "fleetActualCost") val fleetActualCost: Double? = 0.0,
        @Json(name = "orderNo") val orderNo: String? = "",
        @Json(name = "shipmentId") val shipmentId: Int? = 0
    )
}
