package com.norvalia.tracknext.ui.consentForm.details

import org.json.JSONArray

/**
 * What the consent form screen asks ConsentFormDetailsPresenter.dispatch to do.
 */
sealed class ConsentFormDetailsAction {
    data class LoadDetails(val consentId: Long, val consentName: String?, val cta: String?, val message: String?) : ConsentFormDetailsAction()

    /** Sends the answers; message is the call to action ("ACCEPT" or "REJECT"). */
    data class Submit(val responses: JSONArray?, val consentId: Long, val consentName: String?, val message: String?, val extra: Any?) : ConsentFormDetailsAction()

    /** Fetches the consent forms; requestId tells the screen which step asked. */
    data class FetchList(val requestId: String?) : ConsentFormDetailsAction()
}
