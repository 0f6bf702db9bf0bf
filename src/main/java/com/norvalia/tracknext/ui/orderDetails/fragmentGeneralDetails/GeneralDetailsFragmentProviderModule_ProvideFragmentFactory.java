/*
 * Supplies a GeneralDetailsFragment by passing a Fragment from fragmentProvider to the module's
 * provideFragment.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentGeneralDetails;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralDetailsFragmentProviderModule_ProvideFragmentFactory implements Provider<GeneralDetailsFragment> {
  private Provider<Fragment> fragmentProvider;

  @Override
  public GeneralDetailsFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  /**
   * checkNotNullFromProvides throws instead of returning null, so this path never hands a caller a
   * null fragment.
   */
  public static GeneralDetailsFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(GeneralDetailsFragmentProviderModule.INSTANCE.provideFragment(fragment));
  }
}
