/*
 * Models the consent form response envelope: a list of Data, an error flag, a message, a
 * more-results flag and a status code.
 */
package com.norvalia.tracknext.dataSource.domain.response.consentForm

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property is nullable with a default, which the generated adapter applies for keys missing
 * from the JSON.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ConsentFormResponseModel(
        @Json(name = "data")
        val data: List<Data>? = emptyList(),
        @Json(name = "hasError")
        val hasError: Boolean? = false,
        @Json(name = "message")
        val message: String? = "",
        @Json(name = "moreResultsExists")
        val moreResultsExists: Boolean? = false,
        @Json(name = "status")
        val status: Int? = 0
) : Serializable
