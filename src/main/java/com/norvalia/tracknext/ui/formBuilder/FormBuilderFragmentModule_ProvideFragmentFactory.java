/*
 * Supplies a FormBuilderFragment by taking a Fragment from the wrapped provider and passing it to
 * the module singleton's provideFragment. get() asks the provider for a Fragment on every call,
 * and the static provideFragment can also be called directly with a Fragment already in hand.
 */
package com.norvalia.tracknext.ui.formBuilder;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormBuilderFragmentModule_ProvideFragmentFactory implements Provider {
  private Provider<Fragment> fragmentProvider;

  public FormBuilderFragmentModule_ProvideFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static FormBuilderFragmentModule_ProvideFragmentFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FormBuilderFragmentModule_ProvideFragmentFactory(fragmentProvider);
  }

  @Override
  public FormBuilderFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static FormBuilderFragment provideFragment(Fragment fragment) {
    FormBuilderFragment formBuilderFragment = FormBuilderFragmentModule.INSTANCE.provideFragment(fragment);
    // A null from the module throws a NullPointerException here, so callers never receive null.
    Preconditions.checkNotNullFromProvides(formBuilderFragment);
    return formBuilderFragment;
  }
}
