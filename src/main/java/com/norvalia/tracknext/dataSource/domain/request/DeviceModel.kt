/*
 * Carries a device's hardware, OS, network, location and identifier details, all as non-null
 * strings. Each property maps to a JSON member of the same name, and Moshi serializes it through
 * DeviceModelJsonAdapter. @Keep stops shrinking tools from removing or renaming the class.
 */
package com.norvalia.tracknext.dataSource.domain.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DeviceModel(
  @Json(name = "product") var product: String,
  @Json(name = "manufacturer") var manufacturer: String,
  @Json(name = "model") var model: String,
  @Json(name = "device") var device: String,
  @Json(name = "osVersion") var osVersion: String,
  @Json(name = "sdkVersion") var sdkVersion: String,
  @Json(name = "network") var network: String,
  @Json(name = "latitude") var latitude: String,
  @Json(name = "longitude") var longitude: String,
  @Json(name = "androidId") var androidId: String,
  @Json(name = "createdOnDt") var createdOnDt: String
)
