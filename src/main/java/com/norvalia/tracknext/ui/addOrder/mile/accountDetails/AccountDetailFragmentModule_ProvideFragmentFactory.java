/*
 * Supplies AccountDetailsFragment for injection. get() takes a Fragment from fragmentProvider and
 * passes it to the module's provideFragment, and checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package com.norvalia.tracknext.ui.addOrder.mile.accountDetails;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailFragmentModule_ProvideFragmentFactory implements Provider<AccountDetailsFragment> {
  private Provider<Fragment> fragmentProvider;

  @Override
  public AccountDetailsFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static AccountDetailsFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(AccountDetailFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
