/*
 * Mutable JSON config with a single chat string, empty when the key is absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class S3Config constructor(
    @Json(name = "chat")
    var chat: String = "")
