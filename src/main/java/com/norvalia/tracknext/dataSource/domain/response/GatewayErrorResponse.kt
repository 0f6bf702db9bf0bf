/*
 * Holds the fields of an error reply for a generated Moshi adapter. Every field has a default, so
 * a missing name yields 0, -1, an empty string, false or a fresh Any. message, moreResultsExists
 * and hasError stay mutable after decoding.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GatewayErrorResponse(

    @Json(name = "timestamp")
    val timestamp: Long = 0,

    @Json(name = "status")
    val status: Int = -1,

    @Json(name = "path")
    val path: String = "",

    @Json(name = "error")
    val error: Any = Any(),

    @Json(name = "message")
    var message: String = "",

    @Json(name = "moreResultsExists")
    var moreResultsExists: Boolean = false,

    @Json(name = "hasError")
    var hasError: Boolean = false,

    @Json(name = "requestId")
    val requestId: String = "",

)
