/*
 * A response body with a list of PunchedOrderResponseCompletedData, an error flag, a message, a
 * more-results flag and a status, where each property has a default used when its key is absent.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PunchedOrderResponse(
  @Json(name ="data")
  val data: List<PunchedOrderResponseCompletedData> = listOf(),
  @Json(name ="hasError")
  val hasError: Boolean = false,
  @Json(name ="message")
  val message: String = "",
  @Json(name ="moreResultsExists")
  val moreResultsExists: Boolean = false,
  @Json(name ="status")
  val status: Int = 0
)
