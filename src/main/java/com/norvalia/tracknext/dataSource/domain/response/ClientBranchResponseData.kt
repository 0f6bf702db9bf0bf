/*
 * Holds one client branch record decoded from JSON by Moshi. Any key absent from the payload falls
 * back to an empty string, zero or false.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops R8 from stripping or renaming the class, and generateAdapter has Moshi's codegen
 * build the adapter at compile time rather than using reflection. A missing lat or lng reads as
 * 0.0, which looks the same as a real zero coordinate.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ClientBranchResponseData(
  @Json(name = "addressLine1") val addressLine1: String = "",
  @Json(name = "addressLine2") val addressLine2: String = "",
  @Json(name = "apartment") val apartment: String = "",
  @Json(name = "canonicalId") val canonicalId: String = "",
  @Json(name = "city") val city: String = "",
  @Json(name = "clientBranchId") val clientBranchId: Int = 0,
  @Json(name = "clientId") val clientId: Int = 0,
  @Json(name = "country") val country: String = "",
  @Json(name = "dst") val dst: String = "",
  @Json(name = "emailAddress") val emailAddress: String = "",
  @Json(name = "gmtoffset") val gmtoffset: String = "",
  @Json(name = "isActiveFl") val isActiveFl: Boolean = false,
  @Json(name = "landmark") val landmark: String = "",
  @Json(name = "lat") val lat: Double = 0.0,
  @Json(name = "lng") val lng: Double = 0.0,
  @Json(name = "locality") val locality: String = "",
  @Json(name = "mobileNumber") val mobileNumber: String = "",
  @Json(name = "name") val name: String = "",
  @Json(name = "pincode") val pincode: String = "",
  @Json(name = "streetName") val streetName: String = "",
  @Json(name = "timezoneId") val timezoneId: Int = 0
)
