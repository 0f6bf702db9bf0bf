package com.norvalia.tracknext.ui.dlc.loadUnload

import com.norvalia.tracknext.utils.LoggerUtility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class InitDataWork(val main: InitDataMain) {
  /**
   * Launches a child coroutine via async to fetch data through the activity.
   * Once the data is returned, performs UI updates on the Main thread:
   *  - hides the full-screen loader
   *  - initialises barcode lookup map and populates the UI
   *  - updates scanned barcodes if the user came from the barcode screen
   */
  suspend fun run(scope: CoroutineScope) {
    val jobAwait = scope.async {
      InitDataResult(this@InitDataWork).run()
    }
    // The fetched value is discarded and only completion matters. If fetchData throws, await
    // rethrows it and none of the UI steps below run.
    jobAwait.await()

    val activity = main.block.activity
    activity.hideLoader()
    activity.loadUnloadViewModel.initBarcodesMap()
    activity.setData()
    if (activity.isFromBarcodeActivityScreen && activity.isBarcodeAvailable) {
      // Only updateScannedBarcode is timed, in milliseconds. For example, start 1000 and end 1250
      // logs 250.
      val startTime = System.currentTimeMillis()
      activity.updateScannedBarcode()
      val endTime = System.currentTimeMillis()
      val diffTime = endTime - startTime
      LoggerUtility.e(activity.TAG, " init Data : Total Timetaken to is : $diffTime")
    }
  }
}
