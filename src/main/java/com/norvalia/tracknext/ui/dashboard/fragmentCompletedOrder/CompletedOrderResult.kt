/*
 * Holds an optional success event and an optional error message, both null by default.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder

data class CompletedOrderResult(
        val success: CompletedOrderSuccess? = null,
        val error: String? = null
)
