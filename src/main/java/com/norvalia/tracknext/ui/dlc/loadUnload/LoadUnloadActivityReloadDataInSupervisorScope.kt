/*
 * Exposes reloadDataOnMain publicly through reloadLoadUnloadData, running it inside a
 * supervisorScope that suspends until it finishes.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload

import kotlinx.coroutines.supervisorScope

private suspend fun LoadUnloadActivity.reloadDataInSupervisorScope() {
    supervisorScope {
        reloadDataOnMain()
    }
}

suspend fun reloadLoadUnloadData(activity: LoadUnloadActivity) {
    activity.reloadDataInSupervisorScope()
}
