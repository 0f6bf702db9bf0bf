/*
 * Models a JSON response holding one message and its attachments, parsed by Moshi through
 * generated adapters. The outer class carries the status fields, and the message payload sits
 * under the "data" key. The payload nests the attachment, author and recipient classes. Every
 * property has a default, so a key missing from the JSON takes that empty value, zero or false
 * instead of failing the parse.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AttachmentResponse(
        @Json(name = "data")
        val attachmentResponseData: AttachmentResponseData = AttachmentResponseData(),
        @Json(name = "hasError")
        val hasError: Boolean = false,
        @Json(name = "message")
        val message: String = "",
        @Json(name = "moreResultsExists")
        val moreResultsExists: Boolean = false,
        @Json(name = "status")
        val status: Int = 0
) {

    /**
     * commentList is typed List<Any>, so Moshi fills it with untyped values such as maps, lists,
     * strings or doubles rather than a model class.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class AttachmentResponseData(
            @Json(name = "attachments")
            val attachments: List<Attachment> = listOf(),
            @Json(name = "author")
            val author: Author = Author(),
            @Json(name = "commentList")
            val commentList: List<Any> = listOf(),
            @Json(name = "createdOnDate")
            val createdOnDate: Long = 0,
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
            val recepientList: List<Recepient> = listOf(),
            @Json(name = "tags")
            val tags: List<String> = listOf()
    )

    /**
     * One entry in the attachments list; its size field is an Int, so JSON values outside the Int
     * range fail to parse.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Attachment(
            @Json(name = "attachmentBody")
            val attachmentBody: String = "",
            @Json(name = "attachmentName")
            val attachmentName: String = "",
            @Json(name = "attachmentSize")
            val attachmentSize: Int = 0,
            @Json(name = "attachmentType")
            val attachmentType: String = ""
    )

    /**
     * Has the same entity fields as Recepient plus an extra id.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Author(
            @Json(name = "entityId")
            val entityId: String = "",
            @Json(name = "entityName")
            val entityName: String = "",
            @Json(name = "entityType")
            val entityType: String = "",
            @Json(name = "id")
            val id: String = ""
    )

    /**
     * Its key, "recepientList", must match the JSON exactly as written.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Recepient(
            @Json(name = "entityId")
            val entityId: String = "",
            @Json(name = "entityName")
            val entityName: String = "",
            @Json(name = "entityType")
            val entityType: String = ""
    )
}
