package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign

import dagger.Binds
import dagger.Module

@Module
abstract class EsignModule{

    //Bind view and presenter where ever it is required
    @Binds
    abstract fun bindFragment(fragment: EsignFragment): IEsignContract.EsignView


    /**
     * Dagger needs EsignPresenter to be injectable itself before it can bind it here.
     */
    @Binds
    abstract fun bindPresenter(impl: EsignPresenter): IEsignContract.EsignPresenter


}
