/*
 * Moshi-generated adapters read the earnings JSON into these immutable classes: the outer envelope
 * carries status, error flag, message and a paging flag, and nests Data, which holds the period
 * totals and a list of ActiveBonuse entries, each with its BonusRateDTO tiers. Every property is
 * nullable with a default, so a missing key takes the default while an explicit JSON null stays
 * null.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CurrentEarningsResponseModel(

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
     * Totals for the span from startDate to endDate; a missing amount reads as 0.0, so an absent
     * field looks the same as a real zero.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "activeBonuses")
        val activeBonuses: List<ActiveBonuse>? = emptyList(),

        @Json(name = "bonusAmount")
        val bonusAmount: Double? = 0.0,

        @Json(name = "earning")
        val earning: Double? = 0.0,

        @Json(name = "endDate")
        val endDate: Long? = 0,

        @Json(name = "payoutAmount")
        val payoutAmount: Double? = 0.0,

        @Json(name = "startDate")
        val startDate: Long? = 0
    )

    /**
     * totalCompletedCount is typed Double, so a JSON integer such as 12 decodes as 12.0.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class ActiveBonuse(

        @Json(name = "bonusId")
        val bonusId: Int? = 0,

        @Json(name = "bonusProfileName")
        val bonusProfileName: String? = "",

        @Json(name = "bonusRateDTOs")
        val bonusRateDTOs: List<BonusRateDTO>? = emptyList(),

        @Json(name = "dmBonusId")
        val dmBonusId: Int? = 0,

        @Json(name = "isActiveFl")
        val isActiveFl: Boolean? = false,

        @Json(name = "orderType")
        val orderType: String? = "",

        @Json(name = "period")
        val period: String? = "",

        @Json(name = "totalCompletedCount")
        val totalCompletedCount: Double? = 0.0
    )

    /**
     * One rate tier from fromValue to toValue; no bounds check or rateType rule is applied here,
     * values are only carried.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class BonusRateDTO(

        @Json(name = "fromValue")
        val fromValue: Double? = 0.0,

        @Json(name = "rate")
        val rate: Double? = 0.0,

        @Json(name = "rateId")
        val rateId: Int? = 0,

        @Json(name = "rateType")
        val rateType: String? = "",

        @Json(name = "toValue")
        val toValue: Double? = 0.0
    )
}
