/*
 * Holds a list of Long values in data, plus status, message, moreResultsExists and hasError, each
 * bound to the JSON key of the same name. data defaults to an empty list when omitted from the
 * constructor; the other four must be passed.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class OrderRelayPendingShipmentsResponse  (
        @Json(name = "data")
        val data: List<Long> = listOf(),

        @Json(name = "status")
        val status: Int,

        @Json(name = "message")
        var message: String,

        @Json(name = "moreResultsExists")
        var moreResultsExists: Boolean,

        @Json(name = "hasError")
        var hasError: Boolean
)
