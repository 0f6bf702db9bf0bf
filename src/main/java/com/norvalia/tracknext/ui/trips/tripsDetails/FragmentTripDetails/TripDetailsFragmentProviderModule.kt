package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
object TripDetailsFragmentProviderModule {

  /**
   * provide trip details fragment in trip details screen
   *
   * @param fragment - [Fragment]
   * @return [TripDetailsFragment]
   */
  @Provides
  fun provideFragment(fragment: androidx.fragment.app.Fragment): TripDetailsFragment {
    // The injected Fragment must be a TripDetailsFragment; any other fragment makes this cast
    // throw ClassCastException.
    return fragment as TripDetailsFragment
  }

}
