/*
 * Represents one metric property whose name, conversionFactor and precision default to an empty
 * string, 0.0 and 0 when their JSON keys are absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MetricPropertyResponseData(
    @Json(name = "conversionFactor")
    var conversionFactor: Double = 0.0,

    @Json(name = "name")
    var name: String = "",

    @Json(name = "precision")
    var precision: Int = 0
)
