/*
 * Supplies EpodFragment instances for injection by taking a Fragment from its provider and handing
 * it to EpodFragmentModule's provideFragment.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpodFragmentModule_ProvideFragmentFactory implements Provider<EpodFragment> {
  private Provider<Fragment> fragmentProvider;

  @Override
  public EpodFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static EpodFragment provideFragment(Fragment fragment) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(EpodFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
