/*
 * Carries one string read from the TRACKNEXTANDROID key, defaulting to empty when the key is
 * missing.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FirebaseConfig(
        @Json(name = "TRACKNEXTANDROID")
        var TRACKNEXTANDROID: String = ""
)
