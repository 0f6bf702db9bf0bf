/*
 * Turns the graph's Activity into EsignPadActivity for Dagger; any other Activity type throws
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.dlc.esign.pad

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
object EsignPadActivityModule{

    @Provides
    fun provideActivity(activity: Activity): EsignPadActivity = activity as EsignPadActivity
}
