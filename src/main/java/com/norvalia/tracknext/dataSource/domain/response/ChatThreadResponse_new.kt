/*
 * Models a chat-thread reply as nested Moshi data classes: an envelope with status fields wraps a
 * Data block, which holds the message list and a total count. Each Message carries its author,
 * metadata and optional attachments. Moshi's generated adapters decode each level, and Keep stops
 * code shrinking from removing them. Messages implement Comparable so a decoded list can be sorted
 * by creation time.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field here is non-nullable, so the generated adapter throws a JsonDataException when any
 * of these keys is missing or null, instead of filling a default.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChatThreadResponse_new(

        @Json(name = "data")
        val data: Data,
        @Json(name = "hasError")
        val hasError: Boolean,
        @Json(name = "message")
        val message: String,
        @Json(name = "moreResultsExists")
        val moreResultsExists: Boolean,
        @Json(name = "status")
        val status: Int
) {
    /**
     * Nothing ties totalCount to messages.size, so the two may differ.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Data(
            @Json(name = "messages")
            val messages: List<Message>,
            @Json(name = "totalCount")
            val totalCount: Int
    ) {
        /**
         * Only attachments is nullable, so a missing or null "attachments" key decodes to null
         * rather than failing. Callers must handle null as well as an empty list.
         */
        @JsonClass(generateAdapter = true)
        @Keep
        data class Message(
                @Json(name = "author")
                val author: Author,
                @Json(name = "conversationId")
                val conversationId: String,
                @Json(name = "createdOnDate")
                val createdOnDate: Long,
                @Json(name = "deleted")
                val deleted: Boolean,
                @Json(name = "entityId")
                val entityId: String,
                @Json(name = "entityName")
                val entityName: String,
                @Json(name = "entityType")
                val entityType: String,
                @Json(name = "hasAttachments")
                val hasAttachments: Boolean,
                @Json(name = "index")
                val index: Int,
                @Json(name = "ipAddress")
                val ipAddress: String,
                @Json(name = "messageBody")
                val messageBody: String,
                @Json(name = "messageId")
                val messageId: String,
                @Json(name = "messageType")
                val messageType: String,
                @Json(name = "tags")
                val tags: List<String>,
                @Json(name = "unreadCount")
                val unreadCount: Int,
                @Json(name = "attachments")
                val attachments: List<AttachmentBean>?
        ) : Comparable<Message> {
            /**
             * The generated adapter rejects an author object that lacks any of these four keys.
             */
            @JsonClass(generateAdapter = true)
            @Keep
            data class Author(
                    @Json(name = "entityId")
                    val entityId: String,
                    @Json(name = "entityName")
                    val entityName: String,
                    @Json(name = "entityType")
                    val entityType: String,
                    @Json(name = "id")
                    val id: String
            )


            /**
             * The attachment size is read as a Long, and all four keys are required.
             */
            @JsonClass(generateAdapter = true)
            @Keep
            data class AttachmentBean(
                    @Json(name = "attachmentBody")
                    val attachmentBody: String,
                    @Json(name = "attachmentType")
                    val attachmentType: String,
                    @Json(name = "attachmentName")
                    val attachmentName: String,
                    @Json(name = "attachmentSize")
                    val attachmentSize: Long
            )

            // Newest messages sort first
            override fun compareTo(other: Message): Int {
                /**
                 * Calling compareTo on the other message reverses the natural Long order. If this
                 * message was created at 200 and the other at 100, then 100.compareTo(200) is
                 * negative, so this one sorts first. Equal timestamps return 0, and Kotlin's
                 * stable sort keeps such messages in their prior order.
                 */
                return other.createdOnDate.compareTo(createdOnDate)
            }
        }
    }
}
