/*
 * Casts the graph's bound Activity to MessagesActivity; any other Activity type throws
 * ClassCastException.
 */
package com.norvalia.tracknext.ui.messages

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object MessagesActivityModule {

    @Provides
    fun provideActivity(activity: Activity): MessagesActivity {
        return activity as MessagesActivity
    }

}
