package com.norvalia.tracknext.ui.dlc.loadUnload

class ChangeStatusResult(val work: ChangeStatusWork) {
  /**
   * Delegates the status change to the presenter.
   */
  suspend fun run() {
    val presenter = work.main.block.activity.loadUnloadViewModel
      // typeOfDelivery is passed through unchanged from the ChangeStatusBlock constructor.
      presenter.changeStatus(work.main.block.typeOfDelivery)

  }
}
