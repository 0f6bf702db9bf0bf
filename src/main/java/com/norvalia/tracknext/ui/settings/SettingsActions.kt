/*
 * Defines the requests the settings screen can hand to SettingsPresenter.handleUserAction, each
 * carrying exactly the arguments of the method it is routed to.
 */
package com.norvalia.tracknext.ui.settings

/**
 * User actions handled by [SettingsPresenter]
 *
 */

sealed class SettingsActions {

    object SetCustomToolBar : SettingsActions()

    data class BatchingLabel(val message: String,
        val labelList: Array<String>,
        val startIndex: Int,
        val endIndex: Int) : SettingsActions()

    /**
     *
     * @property clientRefMasterCd language code
     */
    data class UpdateLanguage(val clientRefMasterCd: String) : SettingsActions()

}
