/*
 * Holds the five-field object read and written by OTPSendResponseJsonAdapter; no field has a
 * default, so every key must be present and non-null.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OTPSendResponse(
        @Json(name = "data") val `data`: String,
        @Json(name = "hasError") val hasError: Boolean,
        @Json(name = "message") val message: String,
        @Json(name = "moreResultsExists") val moreResultsExists: Boolean,
        @Json(name = "status") val status: Int
)
