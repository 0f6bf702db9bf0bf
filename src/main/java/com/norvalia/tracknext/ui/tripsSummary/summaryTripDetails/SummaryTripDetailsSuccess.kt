/*
 * These are the success variants the presenter posts inside SummaryTripDetailsResults: a page of
 * trip orders with the objects passed along for presenting them, the trip header data, or an
 * empty-state title.
 */
package com.norvalia.tracknext.ui.tripsSummary.summaryTripDetails

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.TripHeaderDetailsModel
import com.norvalia.tracknext.dataSource.domain.TripOrderDetailsModel
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository

sealed class SummaryTripDetailsSuccess{
    /**
     * The presenter builds this only when the page has at least one result, so the list is never
     * empty.
     */
    data class TripDetailsSuccess(
        val response: List<TripOrderDetailsModel.DataResults>,
        val labelsRepository: LabelsRepository,
        val metricConversionRepository: MetricConversionRepository,
        val preferencesManager: PreferencesManager
    ):SummaryTripDetailsSuccess()

    data class TripHeaderDetailsSuccess(
        val response: TripHeaderDetailsModel.Date
    ):SummaryTripDetailsSuccess()

    /**
     * This is posted only for an empty first page, and the title comes from a label with a string
     * resource default.
     */
    data class ShowEmptyState(val title:String) : SummaryTripDetailsSuccess()
}
