/*
 * Declares a type with no properties that Moshi can decode from any JSON object.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class TimezoneMap
