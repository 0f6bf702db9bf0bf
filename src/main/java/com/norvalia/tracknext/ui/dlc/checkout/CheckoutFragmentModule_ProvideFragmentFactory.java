/*
 * Turns the Fragment from fragmentProvider into a CheckoutFragment by handing it to
 * CheckoutFragmentModule.INSTANCE.provideFragment. A null result makes checkNotNullFromProvides
 * throw, so get never returns null.
 */
package com.norvalia.tracknext.ui.dlc.checkout;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutFragmentModule_ProvideFragmentFactory implements Provider<CheckoutFragment> {
  private Provider<Fragment> fragmentProvider;

  public CheckoutFragmentModule_ProvideFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static CheckoutFragment provideFragment(Fragment fragment) {
    // Static, so the same conversion can be used without a factory instance.
    return Preconditions.checkNotNullFromProvides(CheckoutFragmentModule.INSTANCE.provideFragment(fragment));
  }

  @Override
  public CheckoutFragment get() {
    return provideFragment(fragmentProvider.get());
  }
}
