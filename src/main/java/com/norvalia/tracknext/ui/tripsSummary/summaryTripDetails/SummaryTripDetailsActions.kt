/*
 * Requests for trip details, each keyed by trip id and bounded by start and end date strings; only
 * the details request is paged.
 */
package com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails

sealed class SummaryTripDetailsActions {
    data class TripDetailsAPI(val dateToPlotStart: String, val dateToPlotEnd : String , val tripId: Long,
                         val pageNumber: Int, val pageSize: Int): SummaryTripDetailsActions()
    data class TripHeaderDetailsAPI(val dateToPlotStart: String, val dateToPlotEnd : String ,
                               val tripId: Long): SummaryTripDetailsActions()
}
