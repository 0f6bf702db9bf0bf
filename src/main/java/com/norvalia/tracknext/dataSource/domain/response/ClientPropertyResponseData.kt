/*
 * Describes one client property record: a property key, type and value, the owning client, the
 * creating and updating user ids with their Long values, and active and delete flags. Every field
 * is nullable and has a default, so a missing key takes the default and a JSON null is stored as
 * null.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ClientPropertyResponseData(
    @Json(name = "clientId")
    var clientId: Int? = 0,
    @Json(name = "clientPropertyId")
    var clientPropertyId: Int? = 0,
    @Json(name = "createdByUserId")
    var createdByUserId: Int? = 0,
    @Json(name = "createdOnDt")
    var createdOnDt: Long? = 0,
    @Json(name = "isActiveFl")
    var isActiveFl: Boolean? = false,
    @Json(name = "isDeleteFl")
    var isDeleteFl: String? = "",
    @Json(name = "propertyKey")
    var propertyKey: String? = "",
    @Json(name = "propertyType")
    var propertyType: String? = "",
    @Json(name = "propertyValue")
    var propertyValue: String? = "",
    @Json(name = "updatedByUserId")
    var updatedByUserId: Int? = 0,
    @Json(name = "updatedOnDt")
    var updatedOnDt: Long? = 0
)
