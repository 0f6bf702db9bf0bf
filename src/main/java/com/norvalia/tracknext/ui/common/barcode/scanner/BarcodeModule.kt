/*
 * Binds BarcodeActivity as the contract's view and BarcodePresenter as its presenter, so each is
 * injected by its interface.
 */
package com.norvalia.tracknext.ui.common.barcode.scanner

import dagger.Binds
import dagger.Module

@Module
abstract class BarcodeModule{

    @Binds
    abstract fun bindView(activity : BarcodeActivity) : IBarcodeContract.IBarcodeView

    @Binds
    abstract fun bindPresenter(impl : BarcodePresenter) : IBarcodeContract.IBarcodePresenter

}
