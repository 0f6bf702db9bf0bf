/*
 * Holds the five-key response for client properties. Moshi generates its adapter, and each field's
 * default applies when its key is missing from the JSON.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ClientPropertyResponse(
    @Json(name = "data")
    var `data`: List<ClientPropertyResponseData>? = listOf(),
    @Json(name = "hasError")
    var hasError: Boolean = false,
    @Json(name = "message")
    var message: String = "",
    @Json(name = "moreResultsExists")
    var moreResultsExists: Boolean = false,
    @Json(name = "status")
    var status: Int = 0
)
