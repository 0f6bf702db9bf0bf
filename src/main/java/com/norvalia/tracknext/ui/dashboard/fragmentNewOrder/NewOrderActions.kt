/*
 * Closed set of requests the new-order screen can issue: an API call with a string parameter, a
 * refresh flag, and accepting or rejecting an order payload.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder

import com.norvalia.tracknext.dataSource.domain.NewOrderP2P

sealed class NewOrderActions {
    data class MakeApiRequest(
        val apiParam: String
    ): NewOrderActions()
    /**
     * Behaves like a data class over one flag. Callers use the public constructor, while the
     * protected no-argument one leaves the flag false.
     */
    class ShouldRefresh protected constructor(): NewOrderActions() {
        var isShouldRefresh: Boolean = false
            private set

        constructor(isShouldRefresh: Boolean) : this() {
            this.isShouldRefresh = isShouldRefresh
        }

        /**
         * Equality and the hash depend only on the flag, so ShouldRefresh(true) equals any other
         * ShouldRefresh(true), and both hash to 1.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ShouldRefresh && isShouldRefresh == other.isShouldRefresh
        }

        override fun hashCode(): Int = if (isShouldRefresh) 1 else 0

        override fun toString(): String = "ShouldRefresh(isShouldRefresh=$isShouldRefresh)"
    }
    data class AcceptNewOrder(
        val newOrderResponse: NewOrderP2P.DataBean
    ): NewOrderActions()
    /**
     * A rejection carries the order together with both a numeric reason id and its text.
     */
    data class RejectNewOrder(
        val newOrderResponse: NewOrderP2P.DataBean,
        val reasonId: Long,
        val reasonText: String
    ):NewOrderActions()
}
