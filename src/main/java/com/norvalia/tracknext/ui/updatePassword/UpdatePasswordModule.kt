/*
 * Binds the password screen's contract to concrete types, so injecting IUpdatePasswordView yields
 * the UpdatePasswordActivity and IUpdatePasswordPresenter resolves to UpdatePasswordPresenter.
 */
package com.norvalia.tracknext.ui.updatePassword

import com.norvalia.tracknext.ui.updatePassword.IUpdatePasswordContract.IUpdatePasswordPresenter
import com.norvalia.tracknext.ui.updatePassword.IUpdatePasswordContract.IUpdatePasswordView
import dagger.Binds
import dagger.Module

@Module
abstract class UpdatePasswordModule {
    @Binds
    abstract fun bindView(mainView: UpdatePasswordActivity): IUpdatePasswordView

    @Binds
    abstract fun bindPresenter(mainPresenter: UpdatePasswordPresenter): IUpdatePasswordPresenter

}
