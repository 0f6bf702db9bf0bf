package com.norvalia.tracknext.ui.dlc.loadUnload

import kotlinx.coroutines.supervisorScope

class InitDataBlock(val activity: LoadUnloadActivity) {
  /**
   * Orchestrates the full init flow:
   *  1. supervisorScope → InitDataMain (data fetch + UI update on Main)
   */
  suspend fun run() {
    // A failure in the fetch or in the UI steps rethrows to the caller of run().
    supervisorScope {
      InitDataMain(this@InitDataBlock).run()
    }
  }
}

suspend fun initDataRoutine(activity: LoadUnloadActivity) {
  InitDataBlock(activity).run()
}
