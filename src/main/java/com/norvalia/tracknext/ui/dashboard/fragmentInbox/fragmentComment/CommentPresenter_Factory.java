/*
 * Builds a CommentPresenter with its no-argument constructor, then sets its view from
 * mViewProvider.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Provider<CommentPresenter> {
  private final Provider<ICommentContract.ICommentView> mViewProvider;

  public CommentPresenter_Factory(Provider<ICommentContract.ICommentView> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CommentPresenter get() {
    // The presenter is constructed first because mView is a field, not a constructor parameter.
    CommentPresenter instance = newInstance();
    CommentPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static CommentPresenter newInstance() {
    return new CommentPresenter();
  }
}
