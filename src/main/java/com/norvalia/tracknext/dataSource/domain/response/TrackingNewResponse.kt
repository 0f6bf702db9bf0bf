/*
 * Envelope for a tracking response, decoded by Moshi. Every property has a default, so missing
 * keys fall back to empty data, false flags, an empty message and status 0.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TrackingNewResponse(
    @Json(name = "data")
    val data: TrackingNewResponseData = TrackingNewResponseData(),
    @Json(name = "hasError")
    val hasError: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,
    @Json(name = "status")
    val status: Int = 0
)
