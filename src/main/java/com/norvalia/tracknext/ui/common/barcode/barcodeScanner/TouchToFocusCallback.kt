package com.norvalia.tracknext.ui.common.barcode.barcodeScanner

import android.graphics.Rect
import android.hardware.Camera
import com.norvalia.tracknext.utils.LoggerUtility

/**
 * The [Camera.AutoFocusCallback] implementation to handle focusing based on
 * the UI touch to focus event
 * */
class TouchToFocusCallback(private val focusRect: Rect) : Camera.AutoFocusCallback {

  override fun onAutoFocus(success: Boolean, camera: Camera) {
    val parameters = camera.parameters
    parameters.focusMode = Camera.Parameters.FOCUS_MODE_MACRO
    // Focus areas are set only on devices that report support for at least one; other devices get
    // only the macro focus mode.
    if (parameters.maxNumFocusAreas > 0) {
      val focusAreaList = ArrayList<Camera.Area>()
      // 1000 is the top of the Camera.Area weight range, and the touched rect is the only area in
      // the list.
      focusAreaList.add(Camera.Area(focusRect, 1000))
      parameters.focusAreas = focusAreaList
    }
    // A camera that rejects these parameters (no macro mode, say) throws here, in a callback that
    // no caller guards, so the failure is only logged and the focus stays as it was.
    try {
      camera.parameters = parameters
    } catch (e: RuntimeException) {
      LoggerUtility.PrintTrace(e)
    }
  }

}
