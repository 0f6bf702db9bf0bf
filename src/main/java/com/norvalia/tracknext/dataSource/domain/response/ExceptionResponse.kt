/*
 * Describes the JSON envelope of an exceptions response, with error flag, message, paging flag and
 * status beside a data object that splits ExceptionModelItems into order and manifest lists.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExceptionResponse(
    @Json(name = "data")
    val data: ExceptionResponseData = ExceptionResponseData(),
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
     * Each list defaults to empty when its key is absent, but becomes null when the JSON gives an
     * explicit null.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class ExceptionResponseData(
        @Json(name = "ordersExceptions")
        val ordersExceptions: List<ExceptionModelItems>? = listOf(),
        @Json(name = "manifestExceptions")
        val manifestExceptions: List<ExceptionModelItems>? = listOf(),
    )
}
