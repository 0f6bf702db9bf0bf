/*
 * Closed set of outcomes reported back to the new-order screen, from list, loader and empty-state
 * visibility to navigation and tab counts. Because the class is sealed, a when over it can be
 * exhaustive. Cases that carry values are data classes; the rest are single objects.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder

sealed class NewOrderSuccess {
    data class ListDataChanged(
        val isOnline: Boolean,
        val timeSpan: Long
    ): NewOrderSuccess()
    object ResetUI : NewOrderSuccess()
    object Refresh : NewOrderSuccess()
    object ToCurrentOrder : NewOrderSuccess()
    data class ShowEmptyState(
        val visibility: Boolean
    ): NewOrderSuccess()
    data class LoaderVisibility(
        val visibility: Boolean
    ): NewOrderSuccess()
    data class ShowTripForm(
        val showTripForm: Long
    ): NewOrderSuccess()
    /**
     * Carries the list size to show as the tab's count.
     */
    data class UpdateTabCount(
        val dataListSize: Int
    ): NewOrderSuccess()
    object AdapterOfDataChange : NewOrderSuccess()
    /**
     * Mirrors a data class over its one flag. equals and hashCode use only shouldRefresh, so
     * SetShouldRefresh(false) equals another SetShouldRefresh(false), and both hash to 0. The
     * protected no-argument constructor leaves the flag false.
     */
    class SetShouldRefresh protected constructor(): NewOrderSuccess() {
        var shouldRefresh: Boolean = false
            private set

        constructor(shouldRefresh: Boolean) : this() {
            this.shouldRefresh = shouldRefresh
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SetShouldRefresh && shouldRefresh == other.shouldRefresh
        }

        override fun hashCode(): Int = if (shouldRefresh) 1 else 0

        override fun toString(): String = "SetShouldRefresh(shouldRefresh=$shouldRefresh)"
    }
    object NavigateToDisabledScreen: NewOrderSuccess()

}
