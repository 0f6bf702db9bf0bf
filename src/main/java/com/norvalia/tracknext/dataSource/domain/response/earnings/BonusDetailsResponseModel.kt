/*
 * Moshi-generated adapters read a bonus-details JSON envelope into these classes, and the nested
 * Data carries lists of BonusCriteria and BonusRateDTO. Every property is nullable with a Kotlin
 * default, so an absent key takes its default, while an explicit JSON null still yields null.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With data defaulting to Data(), a response without a "data" key gives a Data whose fields all
 * hold their defaults. A literal null leaves it null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class BonusDetailsResponseModel(
    @Json(name = "data") val `data`: Data? = Data(),
    @Json(name = "hasError") val hasError: Boolean? = false,
    @Json(name = "message") val message: String? = "",
    @Json(name = "moreResultsExists") val moreResultsExists: Boolean? = false,
    @Json(name = "status") val status: Int? = 0
) {
    /**
     * Both dates are Longs defaulting to 0L, and totalCompletedCount is a Double rather than an
     * Int.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Data(
        @Json(name = "bonusAmount") val bonusAmount: Double? = 0.0,
        @Json(name = "bonusCriteria") val bonusCriteria: List<BonusCriteria>? = listOf(),
        @Json(name = "bonusId") val bonusId: Int? = 0,
        @Json(name = "bonusProfileName") val bonusProfileName: String? = "",
        @Json(name = "bonusRateDTOs") val bonusRateDTOs: List<BonusRateDTO>? = listOf(),
        @Json(name = "dmBonusId") val dmBonusId: Int? = 0,
        @Json(name = "endDate") val endDate: Long? = 0L,
        @Json(name = "frequency") val frequency: String? = "",
        @Json(name = "isActiveFl") val isActiveFl: Boolean? = false,
        @Json(name = "orderType") val orderType: String? = "",
        @Json(name = "period") val period: String? = "",
        @Json(name = "startDate") val startDate: Long? = 0L,
        @Json(name = "totalCompletedCount") val totalCompletedCount: Double? = 0.0,
        @Json(name = "type") val type: String? = ""
    )

    /**
     * Both the key and the value stay raw strings, with no typed parsing.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class BonusCriteria(
        @Json(name = "fieldKey") val fieldKey: String? = "",
        @Json(name = "value") val value: String? = ""
    )

    /**
     * Each entry pairs a rate with a fromValue–toValue range, with all numbers as Doubles.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class BonusRateDTO(
        @Json(name = "fromValue") val fromValue: Double? = 0.0,
        @Json(name = "rate") val rate: Double? = 0.0,
        @Json(name = "rateId") val rateId: Int? = 0,
        @Json(name = "rateType") val rateType: String? = "",
        @Json(name = "toValue") val toValue: Double? = 0.0
    )
}
