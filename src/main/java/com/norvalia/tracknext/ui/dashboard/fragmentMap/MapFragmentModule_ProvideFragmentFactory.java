/*
 * Supplies a MapFragment by taking the Fragment from its provider and passing it through
 * MapFragmentModule.INSTANCE.provideFragment.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapFragmentModule_ProvideFragmentFactory implements Provider<MapFragment> {
  private Provider<Fragment> fragmentProvider;

  public MapFragmentModule_ProvideFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MapFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static MapFragment provideFragment(Fragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out a
    // null fragment.
    return Preconditions.checkNotNullFromProvides(MapFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
