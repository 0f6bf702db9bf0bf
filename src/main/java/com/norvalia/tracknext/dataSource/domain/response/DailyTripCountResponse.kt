/*
 * Models a daily trip count reply as Moshi-readable data classes: a list of per-day entries plus
 * an error flag, a message, a more-results flag and a status. Every field has a default, so the
 * generated adapters can let the constructor fill in any key missing from the JSON.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DailyTripCountResponse(
    @Json(name = "data") val data: List<DailyTripCountResponseData> = emptyList(),
    @Json(name = "hasError") val hasError: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "moreResultsExists") val moreResultsExists: Boolean = false,
    @Json(name = "status") val status: Int = 0
) {
    @Keep
    @JsonClass(generateAdapter = true)
    data class DailyTripCountResponseData(
        @Json(name = "date") val date: Long = 0L,
        @Json(name = "endedTrips") val endedTrips: Int = 0,
        @Json(name = "notStartedTrips") val notStartedTrips: Int = 0,
        @Json(name = "startedTrips") val startedTrips: Int = 0
    )
}
