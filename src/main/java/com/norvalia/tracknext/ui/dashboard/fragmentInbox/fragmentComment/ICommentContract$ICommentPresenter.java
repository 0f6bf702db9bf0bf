package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

/**
 * Declares no members, so the presenter is reachable only through its concrete type.
 */
public interface ICommentContract$ICommentPresenter {
}
