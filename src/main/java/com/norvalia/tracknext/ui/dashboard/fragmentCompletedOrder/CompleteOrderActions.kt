/*
 * Lists user actions on the completed-order screen; pull-to-refresh is the only one.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder

sealed class CompleteOrderActions {
    object PullToRefresh : CompleteOrderActions()
}
