/*
 * Carries one outcome to the view, either a success variant or an error text.
 */
package com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails

data class SummaryTripDetailsResults(
    val success: SummaryTripDetailsSuccess? = null,
    val error: String? = null
)
