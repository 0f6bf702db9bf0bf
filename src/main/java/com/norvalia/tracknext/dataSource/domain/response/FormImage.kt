/*
 * Describes one entry with a key, a type label and an untyped value, so Moshi fills value with
 * whatever JSON structure arrives.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FormImage(

        @Json(name = "key")
        val key: String = "",
        @Json(name = "value")
        val value: Any? = null,
        @Json(name = "type")
        val type: String = ""
)
