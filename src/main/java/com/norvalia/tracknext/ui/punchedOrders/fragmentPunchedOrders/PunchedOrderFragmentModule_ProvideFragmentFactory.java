/*
 * A Dagger provider that produces a PunchedOrderFragment by taking a Fragment from the wrapped
 * provider and handing it to PunchedOrderFragmentModule's provideFragment.
 */
package com.norvalia.tracknext.ui.punchedOrders.fragmentPunchedOrders;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PunchedOrderFragmentModule_ProvideFragmentFactory implements Provider<PunchedOrderFragment> {
  private Provider<Fragment> fragmentProvider;

  public PunchedOrderFragmentModule_ProvideFragmentFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PunchedOrderFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static PunchedOrderFragment provideFragment(Fragment fragment) {
    // Throws a NullPointerException if the module method returns null, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(PunchedOrderFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
