/*
 * Holds the alert list response. Moshi maps each property by its @Json name, and a key missing
 * from the JSON keeps the default shown.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AlertResponse(
  @Json(name = "data")
  var data: List<AlertResponseData> = listOf(),

  @Json(name = "hasError")
  var hasError: Boolean = false,

  @Json(name = "message")
  var message: String = "",

  @Json(name = "moreResultsExists")
  var moreResultsExists: Boolean = false,

  @Json(name = "status")
  var status: Int = 0
)
