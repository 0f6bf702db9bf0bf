/*
 * Models a JSON envelope: a list of AccountDetailsResponseData plus an error flag, a message, a
 * more-results flag and an integer status.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take these defaults; a JSON null in any of these non-null fields makes Moshi's
 * generated adapter throw.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AccountDetailsResponse(

    @Json(name = "data")
    val data: List<AccountDetailsResponseData> = listOf(),
    @Json(name = "hasError")
    val hasError: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,
    @Json(name = "status")
    val status: Int = 0
)
