/*
 * Holds one decoded server reply for a system preference refresh: status fields beside an optional
 * data payload that is null when absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields missing from the JSON keep these defaults, so a missing status reads as 0; an explicit
 * JSON null for message makes Moshi's generated adapter throw.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SystemPrefRefresh(
    @Json(name = "data")
    var data: SystemPrefRefreshData? = null,
    @Json(name = "hasError")
    var hasError: Boolean = false,
    @Json(name = "message")
    var message: String = "",
    @Json(name = "moreResultsExists")
    var moreResultsExists: Boolean = false,
    @Json(name = "status")
    var status: Int = 0
)
