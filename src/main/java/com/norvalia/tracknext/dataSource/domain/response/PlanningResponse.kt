/*
 * Holds a JSON reply with a Long data value, a status code, a message and two flags; a key absent
 * from the JSON keeps the default given here, such as 0 or empty.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlanningResponse(
    @Json(name = "data")
    val `data`: Long = 0,
    @Json(name = "hasError")
    val hasError: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,
    @Json(name = "status")
    val status: Int = 0
)
