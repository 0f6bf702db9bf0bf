/*
 * Provides a GeneralNewOrderDetailsFragment by taking a Fragment from the given provider and
 * passing it to the module's provideFragment; get() repeats this on every call.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentNewOrderGeneralDetails;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralNewOrderDetailsFragmentProviderModule_ProvideFragmentFactory implements Provider<GeneralNewOrderDetailsFragment> {
  private final Provider<Fragment> fragmentProvider;

  public GeneralNewOrderDetailsFragmentProviderModule_ProvideFragmentFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GeneralNewOrderDetailsFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static GeneralNewOrderDetailsFragment provideFragment(Fragment fragment) {
    // Throws if the module returns null, so callers never receive a null fragment.
    return Preconditions.checkNotNullFromProvides(GeneralNewOrderDetailsFragmentProviderModule.INSTANCE.provideFragment(fragment));
  }
}
