/*
 * Holds one form section: an optional label that defaults to an empty string, and required fields
 * of any JSON shape.
 */
package com.norvalia.tracknext.dataSource.domain.response.consentForm

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class SectionStructure(
  @Json(name = "label")
  val label: String? = "",
  @Json(name = "fields")
  val fields: @JvmSuppressWildcards Any
):Serializable
