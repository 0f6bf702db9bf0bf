/*
 * Models one reason record decoded from JSON; each of the nine properties defaults to zero or an
 * empty string, and each @Json name equals its property name.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ReasonsResponseData(
    @Json(name = "clientId")
    val clientId: Int = 0,
    @Json(name = "clientRefMasterCd")
    val clientRefMasterCd: String = "",
    @Json(name = "clientRefMasterDesc")
    val clientRefMasterDesc: String = "",
    @Json(name = "clientRefMasterId")
    val clientRefMasterId: Long = 0L,
    @Json(name = "clientRefMasterType")
    val clientRefMasterType: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "isDeleteFl")
    val isDeleteFl: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "reasonCd")
    val reasonCd: String = ""
)
