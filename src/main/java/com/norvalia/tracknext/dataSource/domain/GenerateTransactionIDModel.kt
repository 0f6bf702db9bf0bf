/*
 * Response model whose five properties all map to JSON keys of the same name, with no defaults in
 * the primary constructor.
 */
package com.norvalia.tracknext.dataSource.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GenerateTransactionIDModel(
    @Json(name = "status") val status: Int,
    @Json(name = "message") val message: String,
    @Json(name = "moreResultsExists")  val moreResultsExists: Boolean,
    @Json(name = "data")  val data: String,
    @Json(name = "hasError")  val hasError: Boolean
) {
    /**
     * Builds an instance with zero, empty strings and false without any JSON.
     */
    constructor() : this(0, "", false, "", false)
}
