/*
 * Dagger module that hands out the bound Activity as a BarcodeScannerActivity; the cast throws
 * ClassCastException if any other activity is bound.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object BarcodeScannerActivityModule {
  @Provides
  fun provideActivity(activity: Activity): BarcodeScannerActivity {
    return activity as BarcodeScannerActivity
  }
}
