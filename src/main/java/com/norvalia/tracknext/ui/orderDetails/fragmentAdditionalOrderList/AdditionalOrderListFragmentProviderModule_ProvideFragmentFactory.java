/*
 * Supplies an AdditionalOrderListFragment built from a Fragment. get takes a Fragment from
 * fragmentProvider and hands it to provideFragment, which asks the module's INSTANCE for the
 * result and passes it through Preconditions.checkNotNullFromProvides, so a null result fails at
 * injection time.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalOrderList;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdditionalOrderListFragmentProviderModule_ProvideFragmentFactory implements Provider<AdditionalOrderListFragment> {
  private Provider<Fragment> fragmentProvider;

  public static AdditionalOrderListFragment provideFragment(Fragment fragment) {
      AdditionalOrderListFragment fragment1 = AdditionalOrderListFragmentProviderModule.INSTANCE.provideFragment(fragment);
      return Preconditions.checkNotNullFromProvides(fragment1);
  }

  @Override
  public AdditionalOrderListFragment get() {
      AdditionalOrderListFragment fragment = provideFragment(fragmentProvider.get());
      return fragment;
  }
}
