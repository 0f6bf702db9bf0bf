/*
 * Holds one language record that Moshi reads from or writes to JSON, each property under the key
 * named in its Json annotation; every property has a default, so an absent key leaves that
 * property's default value.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LanguageResponse(
    @Json(name = "clientId")
    var clientId: Int = 0,
    @Json(name = "clientRefMasterCd")
    var clientRefMasterCd: String = "",
    @Json(name = "clientRefMasterDesc")
    var clientRefMasterDesc: String = "",
    @Json(name = "clientRefMasterId")
    var clientRefMasterId: Int = 0,
    @Json(name = "clientRefMasterType")
    var clientRefMasterType: String = "",
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "isDeleteFl")
    var isDeleteFl: String = "",
    @Json(name = "name")
    var name: String = "",
)
