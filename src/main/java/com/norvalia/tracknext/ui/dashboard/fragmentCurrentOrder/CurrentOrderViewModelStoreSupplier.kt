package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * This is the supplier response for the owner's viewModel store
 */
class CurrentOrderViewModelStoreSupplier(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Calls the producer on every invoke; throws ClassCastException unless it returns a
        // ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
