/*
 * Wraps the list of MetaData found under the JSON key metaData, empty when that key is absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MetaDataResponse(
    @Json(name = "metaData")
    val metaData: List<MetaData>? = emptyList()
)
