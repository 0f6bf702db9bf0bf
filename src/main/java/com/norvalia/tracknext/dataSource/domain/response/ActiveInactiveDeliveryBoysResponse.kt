/*
 * Models a Moshi-parsed response whose Data groups idle, offline and online lists; every property
 * has a default, so missing keys yield empty lists, false, an empty string or zero, and @Keep
 * protects the classes from shrinking.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ActiveInactiveDeliveryBoysResponse(
    @Json(name = "data")
    val `data`: Data = Data(),
    @Json(name = "hasError")
    val hasError: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,
    @Json(name = "status")
    val status: Int = 0,
) {
    @JsonClass(generateAdapter = true)
    @Keep
    data class Data(
        @Json(name = "idle")
        val idle: List<Any> = listOf(),
        @Json(name = "offine")
        val offlineActiveInactiveDBResponse: List<OfflineActiveInactiveDBResponse> = listOf(),
        @Json(name = "online")
        val onlineActiveInactiveDBResponse: List<OnlineActiveInactiveDBResponse> = listOf(),
    )
}
