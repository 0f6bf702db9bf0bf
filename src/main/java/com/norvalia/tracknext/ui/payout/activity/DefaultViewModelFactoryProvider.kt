/*
 * Wraps the activity's default ViewModel factory as a function, reading
 * defaultViewModelProviderFactory again on each invoke.
 */
package com.norvalia.tracknext.ui.payout.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
