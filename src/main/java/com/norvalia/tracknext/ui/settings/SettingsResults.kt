/*
 * Pairs an optional success payload with an optional error message.
 */
package com.norvalia.tracknext.ui.settings

data class SettingsResults(val success: SettingsSuccess? = null,
    val error: String? = null)
