/*
 * Supplies a CustomerOrderFormFragment through javax.inject's Provider. get pulls a Fragment from
 * the wrapped provider and hands it to the static provideFragment. That method delegates to the
 * module singleton and passes the result through Dagger's checkNotNullFromProvides, so a null
 * result fails instead of being returned.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderForms;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerOrderCrateSummaryFragmentModule_ProvideFragmentFactory implements Provider<CustomerOrderFormFragment> {
  private final Provider<Fragment> fragmentProvider;

  public CustomerOrderCrateSummaryFragmentModule_ProvideFragmentFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CustomerOrderFormFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static CustomerOrderFormFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(CustomerOrderCrateSummaryFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
