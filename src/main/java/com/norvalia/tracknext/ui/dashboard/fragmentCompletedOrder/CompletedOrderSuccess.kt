/*
 * Success events for the completed-order screen: last-item and bubble-visibility flags, plus
 * stop-refresh, UI-reset and disabled-screen navigation signals.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder

sealed class CompletedOrderSuccess {
    data class IsLastItem(val isLastItem: Boolean) : CompletedOrderSuccess()
    data class BubbleVisibility(val bubbleVisibility: Boolean) : CompletedOrderSuccess()
    object StopPullToRefresh : CompletedOrderSuccess()
    object ResetUI: CompletedOrderSuccess()
    object NavigateToDisabledScreen: CompletedOrderSuccess()
}
