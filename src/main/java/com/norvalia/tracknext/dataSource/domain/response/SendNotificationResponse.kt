/*
 * Holds a send-notification reply's status, message and two flags; each property has a default
 * that Moshi's generated adapter uses when its key is absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SendNotificationResponse(
    @Json(name = "status") val status: Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "moreResultsExists") val moreResultsExists: Boolean = false,
    @Json(name = "hasError") val hasError: Boolean = false
)
