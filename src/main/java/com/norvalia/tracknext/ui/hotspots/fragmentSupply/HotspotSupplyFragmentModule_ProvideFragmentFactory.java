/*
 * Wraps a module's fragment-providing method as a Provider: each get() takes a Fragment from the
 * wrapped provider and hands it to HotspotSupplyFragmentModule.INSTANCE.provideFragment, and that
 * result is returned unchanged.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentSupply;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotspotSupplyFragmentModule_ProvideFragmentFactory implements Provider<HotspotSupplyFragment> {
    private Provider<Fragment> fragmentProvider;

    public HotspotSupplyFragmentModule_ProvideFragmentFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static HotspotSupplyFragmentModule_ProvideFragmentFactory create(Provider<Fragment> fragmentProvider) {
        return new HotspotSupplyFragmentModule_ProvideFragmentFactory(fragmentProvider);
    }

    @Override
    public HotspotSupplyFragment get() {
        // The wrapped provider is queried anew on every call, and nothing is cached.
        return provideFragment(fragmentProvider.get());
    }

    public static HotspotSupplyFragment provideFragment(Fragment fragment) {
        HotspotSupplyFragment hotspotSupplyFragment = HotspotSupplyFragmentModule.INSTANCE.provideFragment(fragment);
        // A null result from the module throws here instead of reaching the caller.
        Preconditions.checkNotNullFromProvides(hotspotSupplyFragment);
        return hotspotSupplyFragment;
    }
}
