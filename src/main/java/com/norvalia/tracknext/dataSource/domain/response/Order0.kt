/*
 * Pairs a key with a list of message strings; each defaults to empty when it is absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Order0(
    @Json(name = "key")
    val key: String = "",
    @Json(name = "message")
    val message: List<String> = listOf()
)
