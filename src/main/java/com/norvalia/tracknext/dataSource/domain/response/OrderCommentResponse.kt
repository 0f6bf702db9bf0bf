/*
 * Describes the order-comment reply as an envelope of error flag, message, status and paging flag
 * around a data object. Every property has a default, so missing JSON keys give empty values.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OrderCommentResponse(
    @Json(name = "data")
    val orderCommentResponseData: OrderCommentResponseData = OrderCommentResponseData(),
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
     * The count is a separate JSON value, not derived from the size of messageList.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class OrderCommentResponseData(
        @Json(name = "messageList")
        val messageList: List<Message> = emptyList(),
        @Json(name = "totalMessageCount")
        val totalMessageCount: Int = 0
    )
}
