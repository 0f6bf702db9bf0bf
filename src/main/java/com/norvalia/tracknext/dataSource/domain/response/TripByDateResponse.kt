/*
 * Holds the top-level reply listing trips by date; each property maps to the JSON key of the same
 * name, and a key missing from the input takes the default shown, such as an empty data list.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TripByDateResponse(
    @Json(name = "data") val `data`: List<TripByDateResponseData> = emptyList(),
    @Json(name = "hasError") val hasError: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "moreResultsExists") val moreResultsExists: Boolean = false,
    @Json(name = "status") val status: Int = 0
)
