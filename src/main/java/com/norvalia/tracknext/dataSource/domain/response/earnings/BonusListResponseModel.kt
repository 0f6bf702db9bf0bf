/*
 * Response models for a bonus list, decoded by Moshi: an envelope with status, error flag, message
 * and a more-results flag wraps a Data block, which holds totals and a list of Result entries.
 * Every property is nullable and has a default. A key missing from the JSON takes its default. A
 * key sent as an explicit null stays null.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BonusListResponseModel(
    @Json(name = "data")
    val `data`: Data? = Data(),
    @Json(name = "hasError")
    val hasError: Boolean? = false,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean? = false,
    @Json(name = "status")
    val status: Int? = 0
) {
    /**
     * Data is decoded by BonusListResponseModel_DataJsonAdapter, and its list, total and count
     * default independently of each other.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Data(
        @Json(name = "results")
        val results: List<Result>? = listOf(),
        @Json(name = "totalBonusAmount")
        val totalBonusAmount: Double? = 0.0,
        @Json(name = "totalCount")
        val totalCount: Int? = 0
    )

    @JsonClass(generateAdapter = true)
    @Keep
    data class Result(
        @Json(name = "bonusAmount")
        val bonusAmount: Double? = 0.0,
        @Json(name = "bonusId")
        val bonusId: Int? = 0,
        @Json(name = "bonusProfileName")
        val bonusProfileName: String? = "",
        @Json(name = "dmBonusId")
        val dmBonusId: Int? = 0,
        @Json(name = "endTimeWindow")
        val endTimeWindow: Long? = 0,
        @Json(name = "isActiveFl")
        val isActiveFl: Boolean? = false,
        @Json(name = "period")
        val period: String? = "",
        @Json(name = "totalCompletedCount")
        val totalCompletedCount: Double? = 0.0
    )
}
