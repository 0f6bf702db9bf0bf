/*
 * Models a JSON response carrying a Boolean result, an error flag, a message, a more-results flag
 * and a status code, and is Serializable so it can be passed whole.
 */
package com.norvalia.tracknext.dataSource.domain.response.cash_transaction

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults fill only keys that are absent; a key sent as JSON null leaves its property null, as
 * the adapter's mask handling shows.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AcceptOrRejectResponseModel(
        @Json(name = "data") val data: Boolean? = false,
        @Json(name = "hasError") val hasError: Boolean? = false,
        @Json(name = "message") val message: String? = "",
        @Json(name = "moreResultsExists") val moreResultsExists: Boolean? = false,
        @Json(name = "status") val status: Int? = 0
) : Serializable
