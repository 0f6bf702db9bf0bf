/*
 * Holds one author entry for Moshi to decode from JSON. Every field defaults to an empty string,
 * so missing keys still give a usable object.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Author(
    @Json(name="entityId")
    val entityId: String= "",
    @Json(name="entityName")
    val entityName: String= "",
    @Json(name="entityType")
    val entityType: String= "",
    @Json(name="id")
    val id: String=""
)
