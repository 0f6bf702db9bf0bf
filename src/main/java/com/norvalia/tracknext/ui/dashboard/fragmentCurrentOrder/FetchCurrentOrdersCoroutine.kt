/*
 * Decides whether to load current orders. When offline or a request is already pending, it reports
 * a network error; when offline multi-pickup/deliver records still await sync, it reports a
 * syncing message and hides the loader. Otherwise it marks a request as in flight, waits two
 * seconds and calls makeRequest for the current page.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.utils.CommonUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CurrentOrderPresenter.fetchCurrentOrdersCoroutine(initiatedFrom: String) {
    if (!CommonUtility.getConnectivityStatus(context) || isRequestInFlight) {
        // Calls marked "USER" end quietly here, with no error posted.
        if (initiatedFrom != "USER") {
            withContext(Dispatchers.Main) {
                _result.value = CurrentOrderResult(
                    error = CommonUtility.getLabel(
                        "network_error",
                        context.resources.getString(R.string.network_error),
                        labelsRepository
                    )
                )
            }
        }
    } else if (offlineRepository.getOfflineDataCountForMultiPickupAndDeliver() > 0) {
        withContext(Dispatchers.Main) {
            val pleasewaitLabel = CommonUtility.getLabel(
                "please_wait_dialog",
                context.resources.getString(R.string.please_wait),
                labelsRepository
            )
            val syncingRecordsLabel = CommonUtility.getLabel(
                "Syncing_Records",
                context.resources.getString(R.string.syncing_records),
                labelsRepository
            )
            _result.value = CurrentOrderResult(error = pleasewaitLabel + " " + syncingRecordsLabel)
            // No request is made in this branch, so the loader is turned off.
            _loaderResult.value =
                CurrentOrderResult(success = CurrentOrderSuccess.LoaderVisibility(false))
        }
    } else {
        debugTime = System.currentTimeMillis()
        // Set before the two-second delay, so any call arriving during the wait takes the first
        // branch and does not start a second request.
        isRequestInFlight = true
        delay(2000)
        makeRequest(_pageNumber)
    }
}
