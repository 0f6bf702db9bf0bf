/*
 * Supplies an OrderDetailCOFragment by passing the Fragment from fragmentProvider to
 * OrderDetailCOFragmentModule.INSTANCE.provideFragment; checkNotNullFromProvides throws if that
 * method returns null.
 */
package com.norvalia.tracknext.ui.addOrder.mile.orderDetails;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailCOFragmentModule_ProvideFragmentFactory implements Provider<OrderDetailCOFragment> {
  private Provider<Fragment> fragmentProvider;

  @Override
  public OrderDetailCOFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static OrderDetailCOFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(OrderDetailCOFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
