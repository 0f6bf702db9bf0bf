/*
 * Models one consent form record from a server response, read and written through Moshi by
 * DataJsonAdapter. Every scalar field is nullable, and its Kotlin default applies only when the
 * key is missing from the JSON. options and mobileSectionStructure are non-null and fall back to
 * an empty Options and an empty list.
 */
package com.norvalia.tracknext.dataSource.domain.response.consentForm

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class Data
    (
    @Json(name = "createdOnDt") val createdOnDt: Long? = 0,
    @Json(name = "isActiveFl") val isActiveFl: Boolean? = false,
    @Json(name = "id") val id: Long? = 0,
    @Json(name = "consentType") val consentType: String? = "",
    @Json(name = "consentTypeId") val consentTypeId: Int? = 0,
    @Json(name = "name") val name: String? = "",
    @Json(name = "version") val version: String? = "",
    @Json(name = "publishedOnDt") val publishedOnDt: Long? = 0,
    @Json(name = "noOfModifications") val noOfModifications: Int? = 0,
    @Json(name = "customFormId") val customFormId: String? = "",
    @Json(name = "consentActivationDt") val consentActivationDt: Long? = 0,
    @Json(name = "options") val options: Options = Options(),
    @Json(name = "mobileSectionStructure") val mobileSectionStructure: List<SectionStructure> = emptyList()
) : Serializable {
}
