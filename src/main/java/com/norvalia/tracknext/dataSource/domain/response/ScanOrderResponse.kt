/*
 * Five-field JSON response with boolean data, hasError and moreResultsExists flags, a message
 * string and an int status, each defaulted when its key is missing.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ScanOrderResponse constructor(
    @Json(name = "data")
    val data: Boolean = false,
    @Json(name = "hasError")
    val hasError: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,
    @Json(name = "status")
    val status: Int = 0
)
