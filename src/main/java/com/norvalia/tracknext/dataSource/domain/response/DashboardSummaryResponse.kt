/*
 * Describes the dashboard summary envelope: a status, an error flag and a message wrapping a list
 * of entries, each grouping DashboardGraphDTO objects under a type string.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DashboardSummaryResponse(
    @Json(name = "data")
    val data: List<DashboardSummaryResponseData> = listOf(),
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
     * Each entry gets its own generated adapter, and a missing dashboardGraphDTOs key yields an
     * empty list rather than a parse failure.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class DashboardSummaryResponseData(
        @Json(name = "dashboardGraphDTOs")
        val dashboardGraphDTOs: List<DashboardGraphDTO> = listOf(),
        @Json(name = "type")
        val type: String = ""
    )
}
