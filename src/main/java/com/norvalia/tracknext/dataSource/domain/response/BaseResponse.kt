/*
 * Defines the shared response envelope. Every parameter has a default, so an empty JSON object
 * still decodes, giving status -1, an empty message, and null data and error.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BaseResponse(
    @Json(name = "status") val status: Int = -1,
    @Json(name = "message") var message: String = "",
    @Json(name = "moreResultsExists") var moreResultsExists: Boolean = false,
    @Json(name = "hasError") var hasError: Boolean = false,
    @Json(name = "data") val data: Any? = null,
    @Json(name = "error") val error: Error? = null
) {
    /**
     * If code or key is absent, it becomes a fresh plain object rather than null, and an absent
     * message becomes an empty list.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Error(
        @Json(name = "code") val code: Any? = Any(),
        @Json(name = "key") val key: Any? = Any(),
        @Json(name = "message") val message: List<String>? = listOf()
    )
}
