/*
 * Dagger provider that casts the injected Activity to BarcodeActivity; any other Activity type
 * throws ClassCastException.
 */
package com.norvalia.tracknext.ui.common.barcode.scanner

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object BarcodeActivityModule{
    @Provides
    fun provideActivity(activity: Activity): BarcodeActivity {
        return activity as BarcodeActivity
    }
}
