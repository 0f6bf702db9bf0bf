package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

/**
 * Declares no members, so the view contract places no requirements on implementers.
 */
public interface ICommentContract$ICommentView {

}
