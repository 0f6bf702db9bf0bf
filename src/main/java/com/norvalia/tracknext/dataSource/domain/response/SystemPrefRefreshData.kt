/*
 * Carries the system preference values from a refresh reply: tracking intervals, thresholds,
 * geofence radius, route planning id, consent flag and support contacts. Every field is nullable
 * with a null default, so a missing key and an explicit JSON null look the same to callers.
 */
package com.norvalia.tracknext.dataSource.domain.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SystemPrefRefreshData(
    @Json(name = "customerGeofenceRadius")
    var customerGeofenceRadius: Int? = null,
    @Json(name = "deltaThresholdAccuracy")
    var deltaThresholdAccuracy: Int? = null,
    @Json(name = "helpdeskNumber")
    var helpdeskNumber: String? = null,
    @Json(name = "lowBatteryThreshold")
    var lowBatteryThreshold: Int? = null,
    @Json(name = "numberOfTrackingPoints")
    var numberOfTrackingPoints: Int? = null,
    @Json(name = "routePlanningId")
    var routePlanningId: Int? = null,
    @Json(name = "showConsentOnLogin")
    var showConsentOnLogin: Boolean? = null,
    @Json(name = "supportEmailAddress")
    var supportEmailAddress: String? = null,
    @Json(name = "trackingFastestInterval")
    var trackingFastestInterval: Int? = null,
    @Json(name = "trackingMaxInterval")
    var trackingMaxInterval: Int? = null,
    @Json(name = "branchMobileNumber")
    var branchMobileNumber: String? = null
)
