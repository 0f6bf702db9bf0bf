package com.norvalia.tracknext.ui.dlc.loadUnload

class InitDataResult(val work: InitDataWork) {
  /**
   * Fetches the data through the activity and returns the fetched result.
   */
  suspend fun run(): Any? {
    val activity = work.main.block.activity
      // Both flags are read from the activity when the fetch runs, not when InitDataResult is
      // built.
      val fromLoadUnload = activity.fromloadUnload
      val fromSelectAll = activity.fromSelectAll
    return activity.fetchData(fromLoadUnload, fromSelectAll)
  }
}
