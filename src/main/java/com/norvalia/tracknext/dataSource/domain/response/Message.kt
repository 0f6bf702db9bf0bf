/*
 * Immutable record of one message as read from a JSON response through Moshi. Every property has a
 * default, so MessageJsonAdapter can build it when any subset of its keys is present. Only
 * unreadCount admits null.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Property order and types must keep matching the defaults constructor that MessageJsonAdapter
 * looks up by reflection.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Message(
    @Json(name = "attachments")
    val attachments: List<Attachment> = emptyList(),
    @Json(name = "author")
    val author: Author = Author(),
    @Json(name = "createdOnDate")
    val createdOnDate: Long = 0L,
    @Json(name = "deleted")
    val deleted: Boolean = false,
    @Json(name = "ipAddress")
    val ipAddress: String = "",
    @Json(name = "messageBody")
    val messageBody: String = "",
    @Json(name = "messageId")
    val messageId: String = "",
    @Json(name = "messageType")
    val messageType: String = "",
    @Json(name = "recepientList")
    val recepientList: List<Recepient> = emptyList(),
    @Json(name = "tags")
    val tags: List<String> = emptyList(),
    @Json(name = "unreadCount")
    val unreadCount: Int? = 0
)
