package com.norvalia.tracknext.ui.dlc.loadUnload

/**
 * Result of a load/unload action: success or error message.
 */
data class LoadUnloadResult(
    val success: String? = null,
    val error: String? = null
)
