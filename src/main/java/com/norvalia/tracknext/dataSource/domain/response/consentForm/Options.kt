/*
 * Holds the settings nested under a Data record's options key. Each field is nullable with a
 * Kotlin default, and expiryDays defaults to -1 rather than 0.
 */
package com.norvalia.tracknext.dataSource.domain.response.consentForm

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class Options (@Json(name = "consentTypeId") val consentTypeId: Int? = 0,
                    @Json(name = "showConsentOnLogin") val showConsentOnLogin: Boolean? = false,
                    @Json(name = "logout") val logout: Boolean? = false,
                    @Json(name = "expiryDays") val expiryDays: Int? = -1): Serializable
