package com.norvalia.tracknext.ui.trips.tripsDetails

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
object TripDetailsTabActivityModule {
  /**
   * provide trip details tab activity
   *
   * @param activity - [Activity]
   * @return [TripDetailsTabActivity]
   */
  @Provides
  fun provideActivity(activity: Activity): TripDetailsTabActivity {
    // Throws ClassCastException if the injected Activity is not a TripDetailsTabActivity.
    return activity as TripDetailsTabActivity
  }
}
