/*
 * Gives Dagger the injected Activity as TripsActivity through a cast that throws
 * ClassCastException for any other Activity.
 */
package com.norvalia.tracknext.ui.trips.tripsList

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object TripsActivityModule {

  @Provides
  fun provideActivity(activity: Activity): TripsActivity {
    return activity as TripsActivity
  }
}
