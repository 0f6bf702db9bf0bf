/*
 * Declares the shape that Moshi maps a completed-order JSON reply onto.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default and all are non-null, so a missing or null key makes parsing fail.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CompletedOrderResponse(
        @Json(name = "data") val data: CompletedOrderResponseData,
        @Json(name = "status") val status: Int,
        @Json(name = "message") var message: String,
        @Json(name = "moreResultsExists") var moreResultsExists: Boolean,
        @Json(name = "hasError") var hasError: Boolean)
