package com.norvalia.tracknext.ui.bulkDeliver

/**
 * What the bulk pickup/delivery screen asks its presenter to do.
 */
sealed class BulkOrderActions {
    /** Loads the shipment locations for the screen named by location; flag loads pending ones only. */
    data class Load(val location: String, val flag: Boolean) : BulkOrderActions()
}
