/*
 * Turns the module's provideFragment method into a Provider: each get takes a Fragment from the
 * wrapped provider and passes it to the module's single instance. The static create and
 * provideFragment methods let callers build the provider or run the conversion directly.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentDemand;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotspotDemandFragmentModule_ProvideFragmentFactory implements Provider<HotspotDemandFragment> {
  private Provider<Fragment> fragmentProvider;

  public HotspotDemandFragmentModule_ProvideFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HotspotDemandFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static HotspotDemandFragmentModule_ProvideFragmentFactory create(Provider<Fragment> fragmentProvider) {
    return new HotspotDemandFragmentModule_ProvideFragmentFactory(fragmentProvider);
  }

  public static HotspotDemandFragment provideFragment(Fragment fragment) {
    HotspotDemandFragment hotspotDemandFragment = HotspotDemandFragmentModule.INSTANCE.provideFragment(fragment);
    // A null from the module fails here at once instead of being passed on as the fragment.
    return Preconditions.checkNotNullFromProvides(hotspotDemandFragment);

  }
}
