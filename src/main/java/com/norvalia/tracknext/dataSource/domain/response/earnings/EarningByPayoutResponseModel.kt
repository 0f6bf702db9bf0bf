/*
 * Describes an earnings-by-payout JSON response as Moshi data classes. An outer envelope carries
 * an error flag, a message, a more-results flag and a status, and it wraps a Data object holding
 * one latest payout and a list of previous payouts. Every property is nullable and has a default,
 * so a key missing from the JSON takes its default while an explicit JSON null stays null.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EarningByPayoutResponseModel(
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
     * The defaults build an empty LatestPayout and an empty list, so a missing data block still
     * gives non-null nested values. totalCount is read as a Double, not an integer.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "isActiveFl")
        val isActiveFl: Boolean? = false,
        @Json(name = "latestPayout")
        val latestPayout: LatestPayout? = LatestPayout(),
        @Json(name = "previousPayout")
        val previousPayout: List<PreviousPayout>? = emptyList(),
        @Json(name = "totalCount")
        val totalCount: Double? = 0.0
    )

    /**
     * This type has the same fields as PreviousPayout but is a separate type, so one cannot be
     * passed where the other is expected without copying.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class LatestPayout(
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
     * One entry of previousPayout. Dates are Long values defaulting to 0, and amounts are Double
     * values defaulting to 0.0.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class PreviousPayout(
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
}
