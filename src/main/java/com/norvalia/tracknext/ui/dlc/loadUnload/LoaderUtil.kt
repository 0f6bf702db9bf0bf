package com.norvalia.tracknext.ui.dlc.loadUnload

import android.os.Handler
import android.os.Looper

/**
 * Shows the load/unload screen's loading layout. The activity may still be under construction, so
 * the layout is shown from the main looper once the current step, which sets the content view, is
 * done.
 */
object loaderUtil {
    fun showLoader(activity: LoadUnloadActivity) {
        Handler(Looper.getMainLooper()).post { activity.showLoader() }
    }
}
