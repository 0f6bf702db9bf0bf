/*
 * Presenter for the incognito settings screen, built by constructor injection with no dependencies
 * and called from the fragment's order text views.
 */
package com.norvalia.tracknext.ui.incognito.settings

import javax.inject.Inject

class IncognitoSettingsPresenter @Inject constructor() : IIncognitoSettingsContract.IIncognitoSettingsPresenter {
    override fun createPickupOrder() {
        TODO("not implemented")
    }

    override fun createDeliverOrder() {
        TODO("not implemented")
    }

}
