package com.norvalia.tracknext.ui.consentForm.details

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.response.consentForm.ConsentFormResponseModel
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility
import org.json.JSONObject

/**
 * A successful outcome of ConsentFormDetailsPresenter.
 */
sealed class ConsentFormDetailsOutcome {
    data class Details(
            val labelsRepository: LabelsRepository,
            val analyticsUtility: AnalyticsUtility,
            val preferencesManager: PreferencesManager,
            val consentId: Long,
            val consentName: String?,
            val cta: String?,
            val message: String?
    ) : ConsentFormDetailsOutcome()

    /** The list came back with no forms. */
    data class Empty(val labelsRepository: LabelsRepository) : ConsentFormDetailsOutcome()

    /** The forms, with the raw response and the requestId the fetch was made with. */
    data class FormList(val response: ConsentFormResponseModel, val jsonObject: JSONObject, val requestId: String?) : ConsentFormDetailsOutcome()

    /** The answer was accepted by the server; cta is the call to action that was sent. */
    data class Submitted(val cta: String?, val labelsRepository: LabelsRepository, val preferencesManager: PreferencesManager) : ConsentFormDetailsOutcome()
}
