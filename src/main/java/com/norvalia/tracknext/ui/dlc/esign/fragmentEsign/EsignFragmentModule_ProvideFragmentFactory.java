package com.norvalia.tracknext.ui.dlc.esign.fragmentEsign;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

/**
 * Supplies EsignFragment by passing the current Fragment to EsignFragmentModule.provideFragment.
 */
public final class EsignFragmentModule_ProvideFragmentFactory {
  public static EsignFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(EsignFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
