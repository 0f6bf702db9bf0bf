/*
 * Holds one screen outcome: either a success variant or error text.
 */
package com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails

data class SummaryOrderDetailsResults(
        val success: SummaryOrderDetailsSuccess ? = null,
        val error: String ? = null)
