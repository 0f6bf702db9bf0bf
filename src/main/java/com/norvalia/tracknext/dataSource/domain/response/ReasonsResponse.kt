/*
 * Holds the reasons reply, which has the same five JSON fields as the re-attempt reply except that
 * data is a list of ReasonsResponseData.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys keep these defaults, so a reply without data gives an empty list.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ReasonsResponse(

    @Json(name = "data")
    val data: List<ReasonsResponseData> = listOf(),

    @Json(name = "hasError")
    val hasError: Boolean = false,

    @Json(name = "message")
    val message: String = "",

    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,

    @Json(name = "status")
    val status: Int = 0

)
