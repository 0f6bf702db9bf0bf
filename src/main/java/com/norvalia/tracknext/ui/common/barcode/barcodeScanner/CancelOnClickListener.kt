/*
 * Forwards every click on the view it is attached to into the cancel button's own click listener.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner

import android.view.View
import android.widget.Button

class CancelOnClickListener(private val btnCancel: Button) : View.OnClickListener {

  override fun onClick(view: View?) {
    btnCancel.callOnClick()
  }
}
