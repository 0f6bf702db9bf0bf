/*
 * Shows the label in the barcode info text, then schedules a hide 3000 ms later on this thread's
 * Looper. Earlier pending hides are not cancelled, so they can clear a newer label sooner.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner

import android.os.Handler
import android.view.View

// for displaying message
class ShowMessageSecondRunnable(val activity: BarcodeScannerActivity, private val label: String) : Runnable {
  override fun run() {
    activity.tv_barcode_info.visibility = View.VISIBLE
    activity.tv_barcode_info.text = label
    Handler().postDelayed(HideMessageSecondRunnable(this), 3000)
  }
}
