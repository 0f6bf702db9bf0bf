/*
 * Holds an entity's id, name and type as read from JSON; each property defaults to an empty string
 * when its key is absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Recepient(
    @Json(name = "entityId")
    val entityId: String = "",
    @Json(name = "entityName")
    val entityName: String = "",
    @Json(name = "entityType")
    val entityType: String = ""
)
