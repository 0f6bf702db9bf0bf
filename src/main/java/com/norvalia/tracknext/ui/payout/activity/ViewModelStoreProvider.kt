/*
 * Wraps the activity's viewModelStore as a function, reading it again on each invoke.
 */
package com.norvalia.tracknext.ui.payout.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
