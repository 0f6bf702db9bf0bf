/*
 * Declares the injection entry point that fills a CommentFragment's fields.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

public interface CommentFragment_GeneratedInjector {
  void injectCommentFragment(CommentFragment commentFragment);
}
