/*
 * Success outcomes for the trip summary screen, carried in TripSummaryResults.success and matched
 * exhaustively by the observer because the class is sealed.
 */
package com.norvalia.tracknext.ui.tripsSummary.tripSummary

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.response.TripSummaryResponseData
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.tripSummaryRepository.TripSummaryRepository

sealed class TripSummarySuccess {
    /**
     * Holds one non-empty page of parsed rows, together with the repositories the receiver needs
     * to format and show them.
     */
    data class TripDetailsSuccess(
        val response: List<TripSummaryResponseData>,
        val labelsRepository: LabelsRepository,
        val metricConversionRepository: MetricConversionRepository,
        val preferencesManager: PreferencesManager,
        val tripSummaryRepository: TripSummaryRepository,
        val clientPropertyRepository: ClientPropertyRepository
    ) : TripSummarySuccess()

    /**
     * Posted only when the first page comes back with no rows; the labels repository is passed on
     * for the empty-state text.
     */
    data class ShowEmptyState(
        val labelsRepository: LabelsRepository
    ) : TripSummarySuccess()

    /**
     * Carries a toolbar title that has already been resolved from labels or the string resource
     * fallback.
     */
    data class ShowCustomTitle(
        val toolBarTitle : String
    ) : TripSummarySuccess()
}
