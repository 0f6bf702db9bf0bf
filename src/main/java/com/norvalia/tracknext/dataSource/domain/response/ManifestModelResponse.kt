/*
 * Holds a manifest API reply: an optional data payload plus error flag, message, more-results flag
 * and status code, read by Moshi and made Serializable.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class ManifestModelResponse (
        @Json(name = "data") val data: DataX?,
        @Json(name = "hasError") val hasError: Boolean,
        @Json(name = "message") val message: String,
        @Json(name = "moreResultsExists") val moreResultsExists: Boolean,
        @Json(name = "status") val status: Int
):Serializable
