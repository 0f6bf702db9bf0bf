package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the save block on the IO dispatcher, so any coroutine context may call this.
 */
private suspend fun CurrentOrderPresenter.saveOrderToDB(shipmentLocationList: List<*>, currentCrates: List<*>, currentLineItems: List<*>) {
    withContext(Dispatchers.IO){
        saveOrderToDBBlock(this@saveOrderToDB,shipmentLocationList,currentCrates,currentLineItems)
    }
}
