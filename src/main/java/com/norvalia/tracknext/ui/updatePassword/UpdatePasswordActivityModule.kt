/*
 * Exposes the graph's Activity as UpdatePasswordActivity by downcast; any other Activity subclass
 * throws ClassCastException.
 */
package com.norvalia.tracknext.ui.updatePassword

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object UpdatePasswordActivityModule {
    @Provides
    fun provideActivity(activity: Activity): UpdatePasswordActivity {
        return activity as UpdatePasswordActivity
    }
}
