/*
 * Supplies AddNewOrderODActivity by casting the bound Activity, which throws ClassCastException if
 * that activity is another type.
 */
package com.norvalia.tracknext.ui.addOrder.mile

import android.app.Activity

import com.norvalia.tracknext.ui.addOrder.onDemand.AddNewOrderODActivity

import dagger.Module
import dagger.Provides

@Module
object AddNewOrderODActivityModule {

    @Provides
    fun provideActivity(activity: Activity): AddNewOrderODActivity {
        return activity as AddNewOrderODActivity
    }
}
