package com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails

/**
 * Actions required to update header and details view.
 */
sealed class SummaryOrderDetailsActions {
  /**
   * To get tripHeaderDetails
   */
  data class TripHeaderDetailsAPI(
      val dateToPlotStart: String,
      val dateToPlotEnd: String,
      val tripId: Long
  ) : SummaryOrderDetailsActions()

  /**
   * To get tripDetails
   */
  data class TripDetailsAPI(
      val dateToPlotStart: String,
      val dateToPlotEnd: String,
      val tripId: Long,
      val pageNumber: Int,
      val pageSize: Int
  ) : SummaryOrderDetailsActions()

  /**
   * To set custom toolbar
   */
  data class SetCustomToolBar(
      private val title: String
  ) : SummaryOrderDetailsActions()

}
