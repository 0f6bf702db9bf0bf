package com.norvalia.tracknext.ui.bulkDeliver

/**
 * One result of the bulk order presenter: a state, and a message to show when there is one.
 */
data class BulkOrderResult(val state: BulkOrderState? = null, val message: String? = null)
