package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

/**
 * Actions that can be passed to the current order screen
 */
sealed class CurrentOrderActions {
    /**
     * Carries no data, so one shared instance serves every refresh request.
     */
    object PullToRefresh : CurrentOrderActions()
}
