/*
 * Holds five optional JSON-mapped settings, every one nullable and defaulting to null.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses AdditionalDetailsJsonAdapter for this type, so a key renamed here must also be
 * renamed there.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AdditionalDetails(
        @Json(name = "timeWindow") var timeWindow: String? = null,
        @Json(name = "timeUnit") var timeUnit: String? = null,
        @Json(name = "active") var active: Boolean? = null,
        @Json(name = "allowDaNegativeAmount") var allowDaNegativeAmount: Boolean? = null,
        @Json(name = "daNegativeAmount") var daNegativeAmount: String? = null
)
