/*
 * Describes a client branch response envelope that Moshi decodes with a generated adapter; every
 * property has a default, so a payload missing any key still yields an instance.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ClientBranchResponse(
    @Json(name = "data")
    val data: List<ClientBranchResponseData> = emptyList(),
    @Json(name = "hasError")
    val hasError: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean = false,
    @Json(name = "status")
    val status: Int = 0
)
