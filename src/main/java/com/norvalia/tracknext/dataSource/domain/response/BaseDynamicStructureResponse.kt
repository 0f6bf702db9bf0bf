/*
 * Moshi-mapped response envelope with no payload: status is required, while error, hasError,
 * message and moreResultsExists take defaults when their keys are absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BaseDynamicStructureResponse(
        @Json(name = "error") val error: Boolean = false,
        @Json(name = "hasError") val hasError: Boolean = false,
        @Json(name = "message") val message: String = "",
        @Json(name = "moreResultsExists") val moreResultsExists: Boolean = false,
        @Json(name = "status") val status: Int
)
