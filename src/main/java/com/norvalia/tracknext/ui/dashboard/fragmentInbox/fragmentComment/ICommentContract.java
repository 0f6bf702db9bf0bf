/*
 * Declares empty presenter and view interfaces for the comment screen.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

public interface ICommentContract {
public interface ICommentPresenter {
}

public interface ICommentView {

}
}
