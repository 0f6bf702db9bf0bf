/*
 * Holds a JSON reply whose five properties are all non-null and have no defaults.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses BranchOTPVerifyResponseJsonAdapter, which throws when any key is missing or null.
 */
@JsonClass(generateAdapter = true)
@Keep
class BranchOTPVerifyResponse(
        @Json(name = "data") val data: Boolean,
        @Json(name = "hasError") val hasError: Boolean,
        @Json(name = "message") val message: String,
        @Json(name = "moreResultsExists") val moreResultsExists: Boolean,
        @Json(name = "status") val status: Int
)
