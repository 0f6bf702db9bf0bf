/*
 * Supplies the CustomerOrderCrateSummaryFragment for Dagger by passing a Fragment to
 * CustomerOrderCrateSummaryFragmentModule.INSTANCE.provideFragment.
 */
package com.norvalia.tracknext.ui.customerOrderDetails.fragmentCustomerOrderCrateSummary;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerOrderCrateSummaryFragmentModule_ProvideFragmentFactory implements Provider {
  private Provider<Fragment> fragmentProvider;

  @Override
  public CustomerOrderCrateSummaryFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
   * caller receives null from here.
   */
  public static CustomerOrderCrateSummaryFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(CustomerOrderCrateSummaryFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
