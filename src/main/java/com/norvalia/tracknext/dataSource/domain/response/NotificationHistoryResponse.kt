/*
 * Holds one page of notification history as Moshi reads it from JSON: a list of entries plus
 * status fields, each with a default that is used when its key is absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NotificationHistoryResponse(
    @Json(name = "data") val data: List<NotificationHistoryResponseData> = emptyList(),
    @Json(name = "hasError") val hasError: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "moreResultsExists") val moreResultsExists: Boolean = false,
    @Json(name = "status") val status: Int = 0
) {
    /**
     * One notification entry; a missing key falls back to 0 or an empty string.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class NotificationHistoryResponseData(
        @Json(name = "deliveryMediumId") val deliveryMediumId: Int = 0,
        @Json(name = "message") val message: String="",
        @Json(name = "notificationDate") val notificationDate: Long=0,
        @Json(name = "notificationType") val notificationType: String=""
    )
}
