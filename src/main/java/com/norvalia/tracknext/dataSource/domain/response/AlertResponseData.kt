/*
 * isActive defaults from alertAccess when its key is absent: "1" gives true and any other value
 * gives false. An explicit isActive key overrides this.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AlertResponseData(
  @Json(name = "alertAccess")
  var alertAccess: String = "",
  @Json(name = "alertName")
  var alertName: String = "",
  @Json(name = "isActive")
  var isActive: Boolean = alertAccess == "1"
)
