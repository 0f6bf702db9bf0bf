package com.norvalia.tracknext.ui.dashboard.fragmentAbsent;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsentFragmentModule_ProvideFragmentFactory implements Factory<AbsentFragment> {
  private Provider<Fragment> fragmentProvider;

  public AbsentFragmentModule_ProvideFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static AbsentFragmentModule_ProvideFragmentFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AbsentFragmentModule_ProvideFragmentFactory(fragmentProvider);
  }

  public static AbsentFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(AbsentFragmentModule.INSTANCE.provideFragment(fragment));
  }

  @Override
  public AbsentFragment get() {
    return provideFragment(fragmentProvider.get());
  }
}
