/*
 * Holds a JSON response envelope with an untyped data list, error flag, message, status code and a
 * more-results flag; every property has a default.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicStructureResponse(
    @field:JsonProperty("data")
    val data: List<Any>? = null,
    @field:JsonProperty("hasError")
    val hasError: Boolean = false,
    @field:JsonProperty("message")
    val message: String = "",
    @field:JsonProperty("status")
    val status: Int = 0,
    @field:JsonProperty("moreResultsExists")
    val moreResultsExists: Boolean = false,
)
