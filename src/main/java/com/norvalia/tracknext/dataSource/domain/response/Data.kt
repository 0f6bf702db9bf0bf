/*
 * Holds a token string with its expiry time, both required, under the same JSON key names.
 */
package com.norvalia.tracknext.dataSource.domain.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "tokenString") val tokenString: String,
    @Json(name = "expiryTime") val expiryTime: Long)
