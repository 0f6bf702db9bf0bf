/*
 * Holds the five JSON fields of the re-attempt reply for Moshi to read and write.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each default applies when its key is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ReAttemptOrdersResponse(

    @Json(name = "data")
    var data: Boolean = false,

    @Json(name = "hasError")
    var hasError: Boolean = false,

    @Json(name = "message")
    var message: String = " ",

    @Json(name = "moreResultsExists")
    var moreResultsExists: Boolean = false,

    @Json(name = "status")
    var status: Int = 0

)
