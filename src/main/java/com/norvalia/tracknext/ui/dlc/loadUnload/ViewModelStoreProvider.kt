/*
 * Adapts a ComponentActivity into a () -> ViewModelStore function for callers that expect a store
 * supplier.
 */
package com.norvalia.tracknext.ui.dlc.loadUnload

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModelStore on demand.
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Reads the activity's store on each call instead of caching it at construction.
    return activity.viewModelStore
  }
}
