/*
 * Gives Dagger the injected Activity as TripFormActivity through a cast that throws
 * ClassCastException for any other Activity.
 */
package com.norvalia.tracknext.ui.tripCustomForm

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object TripFormActivityModule {

  @Provides
  fun provideActivity(activity: Activity): TripFormActivity {
    return activity as TripFormActivity
  }
}
