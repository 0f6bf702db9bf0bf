/*
 * Wrapper emitted by AddCratePresenter; both fields default to null, and the presenter fills only
 * success.
 */
package com.norvalia.tracknext.ui.addCrate

data class AddCrateResults(
    val success: AddCrateSuccess? = null,
                            val error: String? = null
)
