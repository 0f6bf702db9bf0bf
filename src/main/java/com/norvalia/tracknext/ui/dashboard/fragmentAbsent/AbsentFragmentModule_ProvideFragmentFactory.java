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

  public static AbsentFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(AbsentFragmentModule.INSTANCE.provideFragment(fragment));
  }

  @Override
  public AbsentFragment get() {
    return provideFragment(fragmentProvider.get());
  }
}
