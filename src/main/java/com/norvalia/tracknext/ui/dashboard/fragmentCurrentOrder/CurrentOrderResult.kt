/*
 * Holds either a success event or an error text for the UI.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

data class CurrentOrderResult(
        val success: CurrentOrderSuccess? = null,
        val error : String? = null
)
