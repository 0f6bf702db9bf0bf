/*
 * Supplies a TripDetailsFragment by taking a Fragment from fragmentProvider and passing it to
 * TripDetailsFragmentProviderModule.INSTANCE.provideFragment. checkNotNullFromProvides throws if
 * that returns null, so get() never yields null.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripDetailsFragmentProviderModule_ProvideFragmentFactory implements Provider {
  private Provider<Fragment> fragmentProvider;

  @Override
  public TripDetailsFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static TripDetailsFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(TripDetailsFragmentProviderModule.INSTANCE.provideFragment(fragment));
  }
}
