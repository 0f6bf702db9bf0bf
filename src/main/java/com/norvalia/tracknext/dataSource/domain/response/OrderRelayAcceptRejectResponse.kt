/*
 * Holds four required, mutable values (status, moreResultsExists, hasError and message), each
 * bound by Json to the JSON key of the same name; Keep guards the class against code shrinking.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class OrderRelayAcceptRejectResponse (
    @Json(name = "status")
    var status: Int,

    @Json(name = "moreResultsExists")
    var moreResultsExists: Boolean,

    @Json(name = "hasError")
    var hasError: Boolean,

    @Json(name = "message")
    var message: String
)
