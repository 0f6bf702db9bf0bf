package com.norvalia.tracknext.ui.dashboard.fragmentNewOrder

/**
 * Holds either a success case or an error text; both default to null.
 */
data class NewOrderResult(
    val success: NewOrderSuccess? = null,
    val error: String? = null
)
