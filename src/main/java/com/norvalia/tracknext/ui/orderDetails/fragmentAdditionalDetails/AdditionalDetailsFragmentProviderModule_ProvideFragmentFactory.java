/*
 * Supplies an AdditionalDetailsFragment to the dependency graph: get() takes a Fragment from
 * fragmentProvider and passes it to the module's provideFragment.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdditionalDetailsFragmentProviderModule_ProvideFragmentFactory
        implements Provider {
    private Provider<Fragment> fragmentProvider;

    public static AdditionalDetailsFragment provideFragment(Fragment fragment) {
        // Dagger's check throws if the module method returns null, so a null never reaches a
        // consumer of this binding.
        return Preconditions.checkNotNullFromProvides(
                AdditionalDetailsFragmentProviderModule.INSTANCE.provideFragment(
                        fragment));
    }

    @Override
    public AdditionalDetailsFragment get() {
        return provideFragment(fragmentProvider.get());
    }
}
