/*
 * Moshi-mapped, serializable pair of an integer code and a message, both required when read from
 * JSON.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class ResponseX(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String
) : Serializable
