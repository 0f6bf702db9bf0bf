/*
 * Moshi-mapped record of a field name, type and Long value, each nullable, defaulting to empty
 * string or 0L.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MetaData(
    @Json(name = "field")
    val field: String? = "",
    @Json(name = "type")
    val type: String? = "",
    @Json(name = "value")
    val value: Long? = 0L
)
