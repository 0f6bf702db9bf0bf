/*
 * Maps one JSON record of location and contact data (address parts, client and node identifiers,
 * coordinates, time-zone fields and an active flag) into a data class that Moshi decodes through a
 * generated adapter.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default that is used when its key is missing. Only addressLine1 and
 * addressLine2 are nullable, so they alone accept a JSON null; an explicit null in any other field
 * makes the generated adapter throw. A missing lat or lng reads as 0.0, so it cannot be told apart
 * from a real zero coordinate.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AccountDetailsResponseData(
    @Json(name = "address")
    val address: String = "",
    @Json(name = "apartment")
    val apartment: String = "",
    @Json(name = "canonicalId")
    val canonicalId: String = "",
    @Json(name = "city")
    val city: String = "",
    @Json(name = "clientId")
    val clientId: Int = 0,
    @Json(name = "clientNodeAddressCd")
    val clientNodeAddressCd: String = "",
    @Json(name = "clientNodeCd")
    val clientNodeCd: String = "",
    @Json(name = "clientNodeId")
    val clientNodeId: Int = 0,
    @Json(name = "clientNodeName")
    val clientNodeName: String = "",
    @Json(name = "clientNodePhone")
    val clientNodePhone: String = "",
    @Json(name = "country")
    val country: String = "",
    @Json(name = "dst")
    val dst: String = "",
    @Json(name = "emailAddress")
    val emailAddress: String = "",
    @Json(name = "gmtoffset")
    val gmtoffset: String = "",
    @Json(name = "isActiveFl")
    val isActiveFl: Boolean = false,
    @Json(name = "landmark")
    val landmark: String = "",
    @Json(name = "lat")
    val lat: Double = 0.0,
    @Json(name = "lng")
    val lng: Double = 0.0,
    @Json(name = "locality")
    val locality: String = "",
    @Json(name = "pincode")
    val pincode: String = "",
    @Json(name = "state")
    val state: String = "",
    @Json(name = "streetName")
    val streetName: String = "",
    @Json(name = "timezoneId")
    val timezoneId: Int = 0,
    @Json(name = "addressLine1")
    val addressLine1: String? = "",
    @Json(name = "addressLine2")
    val addressLine2: String? = ""
)
