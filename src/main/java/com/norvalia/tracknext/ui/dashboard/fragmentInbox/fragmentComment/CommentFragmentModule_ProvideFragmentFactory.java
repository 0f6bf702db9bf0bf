/*
 * Supplies a CommentFragment by passing the Fragment from fragmentProvider to
 * CommentFragmentModule.INSTANCE.provideFragment.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentFragmentModule_ProvideFragmentFactory implements Provider<CommentFragment> {
  private final Provider<Fragment> fragmentProvider;

  public CommentFragmentModule_ProvideFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static CommentFragment provideFragment(Fragment fragment) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(CommentFragmentModule.INSTANCE.provideFragment(fragment));
  }
}
