package com.norvalia.tracknext.dataSource.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of completed orders. Every property has a default, so any of them may be missing from
 * the JSON.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CompletedOrderModel(
    @Json(name = "status") val status: Int = 0,
    @Json(name = "message") val message: String? = null,
    @Json(name = "isHasError") val isHasError: Boolean = false,
    @Json(name = "data") val data: DataBean? = null
)
