/*
 * Dagger bindings that make the scanner activity the injected barcode view and
 * BarcodeScannerPresenter the injected presenter wherever the contract interfaces are asked for.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner

import dagger.Binds
import dagger.Module

@Module
abstract class BarcodeScannerModule {

  @Binds
  abstract fun bindView(activity: BarcodeScannerActivity): IBarcodeScannerContract.IBarcodeView

  @Binds
  abstract fun bindPresenter(impl: BarcodeScannerPresenter): IBarcodeScannerContract.IBarcodePresenter

}
