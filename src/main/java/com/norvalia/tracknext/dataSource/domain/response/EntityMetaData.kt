/*
 * Holds an attempt count for a subscriber, which defaults to zero when the JSON omits it.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class EntityMetaData(
    @Json(name = "noOfAttempts")
    val noOfAttempts: Int = 0
)
