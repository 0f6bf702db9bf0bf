/*
 * Supplies the break schedule fragment by taking a Fragment from the injected provider and passing
 * it to the module's provideFragment, which converts it. checkNotNullFromProvides rejects a null
 * result, so get never returns null.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentBreakSchedule;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BreakScheduleFragmentModule_ProvideFragmentFactory implements Provider<BreakScheduleFragment> {
  private Provider<Fragment> fragmentProvider;

  public BreakScheduleFragmentModule_ProvideFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BreakScheduleFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static BreakScheduleFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(BreakScheduleFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
