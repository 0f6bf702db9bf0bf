/*
 * Wraps an activity as a zero-argument function, so its factory is only looked up when the
 * function is invoked.
 */
package com.norvalia.tracknext.ui.consentForm.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default ViewModel factory. **/
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
