/*
 * Casts the Activity bound in the Dagger graph to NotificationHistoryActivity; a different
 * Activity type throws ClassCastException.
 */
package com.norvalia.tracknext.ui.notificationHistory

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object NotificationHistoryActivityModule {

    @Provides
    fun provideActivity(activity: Activity): NotificationHistoryActivity {
        return activity as NotificationHistoryActivity
    }
}
