/*
 * Sealed actions for the trip summary screen: one carries a date range with page number and size,
 * one a toolbar title.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary

sealed class TripSummaryActions
{
    data class TripSummaryAPI(
        val startDate: String,
        val endDate: String,
        val pageNumber: Int,
        val pageSize: Int
    ) : TripSummaryActions()
    {

    }
    data class SetCustomToolBar(val title: String) : TripSummaryActions()
}
