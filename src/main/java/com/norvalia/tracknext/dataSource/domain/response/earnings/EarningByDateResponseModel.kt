/*
 * Describes the JSON shape of an earnings-by-date response: flags, a message and a status wrapped
 * around a list of per-entry earning records. Moshi reads and writes both classes through the
 * adapters keyed to them.
 */
package com.norvalia.tracknext.dataSource.domain.response.earnings

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EarningByDateResponseModel(
    @Json(name = "data")
    val data: List<Data>? = emptyList(),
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
     * One entry of the list. Each field falls back to its zero default when its key is absent from
     * the JSON.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Data(
        @Json(name = "earning")
        val earning: Double? = 0.0,
        @Json(name = "bonusAmount")
        val bonusAmount: Double? = 0.0,

        @Json(name = "hour")
        val hour: Int? = 0,
        @Json(name = "date")
        val date: Long? = 0
    )
}
