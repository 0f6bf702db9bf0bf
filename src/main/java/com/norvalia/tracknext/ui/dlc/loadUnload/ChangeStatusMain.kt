package com.norvalia.tracknext.ui.dlc.loadUnload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeStatusMain(val block: ChangeStatusBlock) {
  /**
   * Switches to the Main dispatcher so the work and the UI updates run on the main thread.
   */
  suspend fun run() {
    // The presenter call and completeLoadUnload both run on the main thread, and run() returns
    // only after both finish.
    withContext(Dispatchers.Main) {
      ChangeStatusWork(this@ChangeStatusMain).run(this)
    }
  }
}
