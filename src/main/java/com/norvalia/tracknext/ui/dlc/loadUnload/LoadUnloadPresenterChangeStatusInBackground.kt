package com.norvalia.tracknext.ui.dlc.loadUnload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadUnloadPresenter.changeStatusInBackground(typeOfDelivery: Int) {
    // Suspends the caller until changeStatusOnIo finishes on the IO dispatcher.
    withContext(Dispatchers.IO) {
        changeStatusOnIo(typeOfDelivery)
    }
}
