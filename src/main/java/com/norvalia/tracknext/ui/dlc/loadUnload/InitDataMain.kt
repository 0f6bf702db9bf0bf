package com.norvalia.tracknext.ui.dlc.loadUnload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitDataMain(val block: InitDataBlock) {
  /**
   * Switches to the Main dispatcher so the body runs on the main thread,
   * enabling safe UI interaction in InitDataWork.
   */
  suspend fun run() {
    // async inherits this Main context, so fetchData also starts on the main thread unless it
    // switches dispatcher itself.
    withContext(Dispatchers.Main) {
      InitDataWork(this@InitDataMain).run(this)
    }
  }
}
