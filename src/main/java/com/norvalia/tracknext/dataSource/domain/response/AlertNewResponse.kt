/*
 * Models an alert-list response for Moshi. Every property has a default, so keys missing from the
 * JSON leave an empty list, false, an empty string or zero. @Keep stops code shrinking from
 * removing or renaming these classes.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AlertNewResponse(
    @Json(name = "data")
    val data: List<AlertNewResponseData> = emptyList(),

    @Json(name = "hasError")
    val hasError: Boolean = false,

    @Json(name = "message")
    val message: String = "",

    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,

    @Json(name = "status")
    val status: Int = 0
) {
    @Keep
    @JsonClass(generateAdapter = true)
    data class AlertNewResponseData(
        @Json(name = "alertName")
        val alertName: String = "",

        @Json(name = "isActive")
        val isActive: Boolean = false
    )
}
