/*
 * Holds a nullable list of metric properties plus the hasError, message, moreResultsExists and
 * status fields as mutable properties. Every property has a default, so any key missing from the
 * JSON keeps that default.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MetricPropertyResponse(

    @Json(name = "data")
    var `data`: List<MetricPropertyResponseData>? = emptyList(),

    @Json(name = "hasError")
    var hasError: Boolean = false,

    @Json(name = "message")
    var message: String = "",

    @Json(name = "moreResultsExists")
    var moreResultsExists: Boolean = false,

    @Json(name = "status")
    var status: Int = 0
)
