/*
 * Pairs an integer code with a message; missing JSON keys leave 0 and an empty string.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Response(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "message") val message: String = ""

)
