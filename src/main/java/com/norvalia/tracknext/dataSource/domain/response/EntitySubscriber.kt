/*
 * Describes one entry of the entitySubscribers list: id, name and type strings that default to
 * empty, plus attempt metadata that defaults to EntityMetaData() with zero attempts.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class EntitySubscriber(
    @Json(name = "entityId")
    val entityId: String = "",

    @Json(name = "entityMetaData")
    val entityMetaData: EntityMetaData = EntityMetaData(),

    @Json(name = "entityName")
    val entityName: String = "",

    @Json(name = "entityType")
    val entityType: String = ""
)
