/*
 * Moves loadShipmentLocations onto the IO dispatcher, passing its arguments through unchanged, and
 * suspends until it returns.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadUnloadPresenter.fetchDataInBackground(
    isFromLoadUnload: Boolean,
    isSelectALL: Boolean,
    manifestID: String,
) {
    withContext(Dispatchers.IO) {
        loadShipmentLocations(isFromLoadUnload, isSelectALL, manifestID)
    }
}
