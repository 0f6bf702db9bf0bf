package com.norvalia.tracknext.ui.dlc.loadUnload

import kotlinx.coroutines.supervisorScope

class ChangeStatusBlock(val activity: LoadUnloadActivity, val typeOfDelivery: Int) {
  /**
   * Runs the status-change flow inside a supervisorScope:
   * ChangeStatusMain switches to the Main dispatcher, changes the status
   * and then completes the load/unload.
   */
  suspend fun run() {
    // supervisorScope keeps one failing child from cancelling its siblings, but an exception from
    // this block still rethrows to the caller.
    supervisorScope {
      ChangeStatusMain(this@ChangeStatusBlock).run()
    }
  }
}

suspend fun changeStatusCoroutine(activity: LoadUnloadActivity, typeOfDelivery: Int) {
  ChangeStatusBlock(activity, typeOfDelivery).run()
}
