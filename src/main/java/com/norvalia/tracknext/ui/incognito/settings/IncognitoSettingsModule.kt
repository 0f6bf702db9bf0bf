/*
 * Binds the concrete presenter and fragment to the contract interfaces, so requests for either
 * interface receive these classes.
 */
package com.norvalia.tracknext.ui.incognito.settings

import dagger.Binds
import dagger.Module

@Module
abstract class IncognitoSettingsModule {

  @Binds
  abstract fun bindPresenter(presenter: IncognitoSettingsPresenter): IIncognitoSettingsContract.IIncognitoSettingsPresenter

  @Binds
  abstract fun bindFragment(fragment: IncognitoSettingsFragment): IIncognitoSettingsContract.IIncognitoSettingsView


}
