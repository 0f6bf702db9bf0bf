/*
 * Hides the activity's barcode info text. It reaches the activity through the show runnable that
 * scheduled it.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner

import android.view.View

// for hiding message
class HideMessageFirstRunnable(private val owner: ShowMessageFirstRunnable) : Runnable {
  override fun run() {
    owner.activity.tv_barcode_info.visibility = View.GONE
  }
}
