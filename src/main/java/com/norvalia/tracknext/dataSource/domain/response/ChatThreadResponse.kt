/*
 * Describes the JSON body of a chat thread response. The top-level object carries status flags and
 * a message, and wraps a nested Data object that holds the message list and a total count.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.norvalia.tracknext.dataSource.domain.MessageModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChatThreadResponse (
    @Json(name = "data") val data: Data,
    @Json(name = "hasError") val hasError: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "moreResultsExists") val moreResultsExists: Boolean,
    @Json(name = "status") val status: Int
){
    @JsonClass(generateAdapter = true)
    @Keep
    data class Data(
        @Json(name = "messages")
        val messages: List<MessageModel>,
        @Json(name = "totalCount")
        val totalCount: Int
    )
}
