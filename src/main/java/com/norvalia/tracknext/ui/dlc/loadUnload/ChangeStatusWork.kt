package com.norvalia.tracknext.ui.dlc.loadUnload

import com.norvalia.tracknext.utils.LoggerUtility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ChangeStatusWork(val main: ChangeStatusMain) {
  /**
   * Launches a child coroutine via async to run the actual status change.
   * Once the async block completes, the load/unload is completed.
   *
   * CoroutineScope here is the Main scope from the parent — when it's cancelled, the
   * async child is automatically cancelled too.
   */
  suspend fun run(scope: CoroutineScope) {
    // Both log lines are written before the status change starts.
    LoggerUtility.e(main.block.activity._tag, "popupOK_Clicked_perform_completeLoadUnload_try")

    LoggerUtility.e(main.block.activity._tag, "popupOK_Clicked_perform_completeLoadUnload_showLoader")

    // Launches the presenter call as a child of the given scope
    val jobAwait = scope.async {
      ChangeStatusResult(this@ChangeStatusWork).run()
    }

    // Wait for the status change to finish before proceeding
    jobAwait.await()

    // This runs only if await returns normally. If changeStatus throws, await rethrows it and the
    // load/unload is not completed.
    main.block.activity.completeLoadUnload()
  }
}
