/*
 * Switches to the main dispatcher to fetch data with the activity's stored flags, then hides the
 * loader and sets the data.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadUnloadActivity.reloadDataOnMain() {
    withContext(Dispatchers.Main) {
        fetchData(fromloadUnload,fromSelectAll)
        hideLoader()
        setData()
    }
}
