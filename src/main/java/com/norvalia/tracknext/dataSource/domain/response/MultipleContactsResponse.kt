/*
 * Holds the multiple-contacts reply as Moshi-bound data classes: the response carries a list of
 * Data entries, each pairing a clientNodeId with its mobile numbers.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MultipleContactsResponse(
    @Json(name = "data")
    val `data`: List<Data>,
    @Json(name = "hasError")
    val hasError: Boolean,
    @Json(name = "message")
    val message: String,
    @Json(name = "moreResultsExists")
    val moreResultsExists: Boolean,
    @Json(name = "status")
    val status: Int
) {
    @Keep
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "clientNodeId")
        val clientNodeId: Int,
        @Json(name = "mobileNumbers")
        val mobileNumbers: List<String>
    )
}
