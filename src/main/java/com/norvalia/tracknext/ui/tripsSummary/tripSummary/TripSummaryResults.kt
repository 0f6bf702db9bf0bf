/*
 * Wraps one screen update: either a success state or an error message.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary

data class TripSummaryResults(
    val success : TripSummarySuccess? = null,
    val error : String? = null
)
