/*
 * Supplies a CustomerHistoryFragment to Dagger: get() takes the current Fragment from its provider
 * and passes it to the provider module's provideFragment.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentCustomerHistory;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerHistoryFragmentProviderModule_ProvideFragmentFactory implements Factory<CustomerHistoryFragment> {
  private final Provider<Fragment> fragmentProvider;

  public CustomerHistoryFragmentProviderModule_ProvideFragmentFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CustomerHistoryFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static CustomerHistoryFragmentProviderModule_ProvideFragmentFactory create(
      Provider<Fragment> fragmentProvider) {
    return new CustomerHistoryFragmentProviderModule_ProvideFragmentFactory(fragmentProvider);
  }

  public static CustomerHistoryFragment provideFragment(Fragment fragment) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(CustomerHistoryFragmentProviderModule.INSTANCE.provideFragment(fragment));
  }
}
