package com.norvalia.tracknext.ui.dlc.loadUnload

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory on demand.
 */
class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  /**
   * The factory is read from the activity on each call, not stored when the provider is built.
   */
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
