/*
 * Closed set of user intents, each of which AddCratePresenter.handleUserAction maps to exactly one
 * result-emitting method.
 */
package com.norvalia.tracknext.ui.addCrate

sealed class AddCrateActions {
    object SetCustomToolBar : AddCrateActions()
    object AddCrateStructure : AddCrateActions()
    object CancelButton : AddCrateActions()
    object AddButton : AddCrateActions()
}
