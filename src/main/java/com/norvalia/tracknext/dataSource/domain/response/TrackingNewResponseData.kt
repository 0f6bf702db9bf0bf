/*
 * Holds the payload of a tracking reply: a list of message strings and a list of previousTimes
 * values, both empty by default.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TrackingNewResponseData (

    @Json(name = "msg")
    val msg: List<String> = listOf<String>(),

    @Json(name = "previousTimes")
    val previousTimes: List<Long> = listOf<Long>()
)
