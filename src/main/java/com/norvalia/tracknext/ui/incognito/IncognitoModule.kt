/*
 * Binds the activity as the incognito view and IncognitoPresenter as its presenter, so injecting
 * either interface yields these types.
 */
package com.norvalia.tracknext.ui.incognito

import dagger.Binds
import dagger.Module

@Module
abstract class IncognitoModule {
    @Binds
    abstract fun bindView(activity: IncognitoActivity):IIncognitoContract.IIncognitoView

    @Binds
    abstract fun bindPresenter(impl: IncognitoPresenter): IIncognitoContract.IIncognitoPresenter

}
