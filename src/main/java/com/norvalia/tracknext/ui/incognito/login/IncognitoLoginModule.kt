/*
 * Binds the login fragment as the login view and IncognitoLoginPresenter as the login presenter,
 * so those interfaces can be injected.
 */
package com.norvalia.tracknext.ui.incognito.login

import dagger.Binds
import dagger.Module

@Module
abstract class IncognitoLoginModule {
    @Binds
    abstract fun bindFragment(fragment: IncognitoLoginFragment): IIncognitoLoginContract.IIncognitoLoginView

    @Binds
    abstract fun bindPresenter(impl: IncognitoLoginPresenter): IIncognitoLoginContract.IIncognitoLoginPresenter

}
