/*
 * Supplies an OrderCommentFragment by taking a Fragment from fragmentProvider and passing it
 * through the module's provideFragment. checkNotNullFromProvides throws if that call returns null.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCommentFragmentProviderModule_ProvideFragmentFactory implements Provider<OrderCommentFragment> {
  private Provider<Fragment> fragmentProvider;

  public static OrderCommentFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(OrderCommentFragmentProviderModule.INSTANCE.provideFragment(fragment));
  }

  @Override
  public OrderCommentFragment get() {
    return provideFragment(fragmentProvider.get());
  }
}
