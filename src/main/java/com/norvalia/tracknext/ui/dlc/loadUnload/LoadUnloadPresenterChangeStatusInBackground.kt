/*
 * Wraps runChangeStatus in a reusable suspend block, so a caller can launch a status change that
 * runs off the main thread.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadUnloadPresenter.changeStatusInBackground(typeOfDelivery: Int) {
    // Suspends the caller until runChangeStatus finishes on the IO dispatcher.
    withContext(Dispatchers.IO) {
        runChangeStatus(typeOfDelivery)
    }
}

/**
 * Returns a block capturing the presenter and delivery type; the scope that runs it is chosen by
 * the caller.
 */
internal fun changeStatusBlock(presenter: LoadUnloadPresenter, typeOfDelivery: Int): suspend CoroutineScope.() -> Unit = {
    presenter.changeStatusInBackground(typeOfDelivery)
}
