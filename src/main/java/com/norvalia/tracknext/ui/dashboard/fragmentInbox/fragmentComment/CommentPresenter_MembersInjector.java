/*
 * Sets the view field of an existing CommentPresenter from a provider.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<ICommentContract.ICommentView> mViewProvider;

  public CommentPresenter_MembersInjector(
      Provider<ICommentContract.ICommentView> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    // The provider is queried on every call, so injecting the same presenter twice replaces mView
    // with whatever the provider returns the second time.
    injectMView(instance, mViewProvider.get());
  }

  public static void injectMView(CommentPresenter instance, ICommentContract.ICommentView mView) {
    instance.mView = mView;
  }
}
