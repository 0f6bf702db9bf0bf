/*
 * Lets Dagger satisfy the pad contract interfaces, using EsignPadActivity as the view and
 * EsignPadPresenter as the presenter.
 */
package com.norvalia.tracknext.ui.dlc.esign.pad

import dagger.Binds
import dagger.Module

@Module
abstract class EsignPadModule{

    @Binds
    abstract fun bindView(activity: EsignPadActivity): IEsignPadContract.EsignPadView


    @Binds
    abstract fun bindPresenter(impl: EsignPadPresenter): IEsignPadContract.EsignPadPresenter

}
