/*
 * Holds a response whose data is a list of Data entries, each with a map from strings to string
 * lists, a location id and a flag. Every field has a default, so a key that is absent from the
 * JSON can take its default instead of failing.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class OrderCustomFormsResponse(
        @Json(name = "data") val `data`: List<Data> = listOf(),
        @Json(name = "hasError") val hasError: Boolean = false,
        @Json(name = "message") val message: String = "",
        @Json(name = "moreResultsExists") val moreResultsExists: Boolean = false,
        @Json(name = "status") val status: Int = 0
) {

    @Keep
    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "eventCustomFormIdMap") val eventCustomFormIdMap: Map<String, List<String>> = mapOf(),
            @Json(name = "shipmentLocationId") val shipmentLocationId: Long = 0,
            @Json(name = "isCustomFormDataExist") val isCustomFormDataExist: Boolean = false
    )
}
