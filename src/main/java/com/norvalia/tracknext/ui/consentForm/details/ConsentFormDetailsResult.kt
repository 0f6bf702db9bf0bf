package com.norvalia.tracknext.ui.consentForm.details

/**
 * One result of ConsentFormDetailsPresenter: an outcome, or an error message to show.
 */
data class ConsentFormDetailsResult(val outcome: ConsentFormDetailsOutcome? = null, val errorMessage: String? = null)
