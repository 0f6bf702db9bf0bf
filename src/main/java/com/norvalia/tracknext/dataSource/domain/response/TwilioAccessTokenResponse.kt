/*
 * Holds a response envelope of data plus hasError, message, moreResultsExists and status, which
 * Moshi maps from JSON.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only data lacks a default; the other four fall back to false, empty text and zero.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TwilioAccessTokenResponse(

    @Json(name = "data")
    var data: Data?,

    @Json(name = "hasError")
    var hasError: Boolean = false,

    @Json(name = "message")
    var message: String = "",

    @Json(name = "moreResultsExists")
    var moreResultsExists: Boolean = false,

    @Json(name = "status")
    var status: Int = 0
)
