/*
 * Holds the closed set of successful outcomes for trip order details, so that a consumer can
 * handle every case with an exhaustive when expression.
 */
package com.norvalia.tracknext.ui.tripsSummary.summaryOrderDetails

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.TripHeaderDetailsModel
import com.norvalia.tracknext.dataSource.domain.TripOrderDetailsModel
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository

sealed class SummaryOrderDetailsSuccess {
    /**
     * Carries the order rows together with the label, metric-conversion and preferences objects,
     * so whoever renders the rows receives them alongside the data.
     */
    data class OrderDetailsSuccess (val response: List<TripOrderDetailsModel.DataResults>,
                               val labelsRepository: LabelsRepository,
                               val metricConversionRepository: MetricConversionRepository,
                               val preferencesManager: PreferencesManager): SummaryOrderDetailsSuccess()
    data class TripHeaderDetailsSuccess(val response: TripHeaderDetailsModel.Date): SummaryOrderDetailsSuccess()
    /**
     * Both title cases hold only a string; separate types tell an empty result apart from a custom
     * heading.
     */
    data class ShowEmptyState (val title: String): SummaryOrderDetailsSuccess()
    data class ShowCustomTitle (val title: String): SummaryOrderDetailsSuccess()
}
