/*
 * One menu access entry with its id, name, sequence, description and flags; fields are var, so
 * entries can change after parsing, and missing keys default to 0 or "".
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MenuAccessResponseData(
    @Json(name = "accessId")
    var accessId: Int = 0,
    @Json(name = "accessName")
    var accessName: String = "",
    @Json(name = "accessSequence")
    var accessSequence: Int = 0,
    @Json(name = "description")
    var description: String = "",
    @Json(name = "isMandatoryFl")
    var isMandatoryFl: String = "",
    @Json(name = "userName")
    var userName: String = "",
    @Json(name = "isScreenAccess")
    var isScreenAccess: Int = 0
)
