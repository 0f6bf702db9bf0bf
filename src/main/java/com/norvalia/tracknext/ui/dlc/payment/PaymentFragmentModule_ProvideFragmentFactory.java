/*
 * Produces a PaymentFragment by passing the provider's Fragment through
 * PaymentFragmentModule.INSTANCE.provideFragment and casting the result.
 */
package com.norvalia.tracknext.ui.dlc.payment;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFragmentModule_ProvideFragmentFactory implements Provider {
  private Provider<Fragment> fragmentProvider;

  public PaymentFragmentModule_ProvideFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static PaymentFragment provideFragment(Fragment fragment) {
    // The cast throws ClassCastException when the result is not a PaymentFragment, and
    // checkNotNullFromProvides rejects a null result.
    return Preconditions.checkNotNullFromProvides((PaymentFragment) PaymentFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
