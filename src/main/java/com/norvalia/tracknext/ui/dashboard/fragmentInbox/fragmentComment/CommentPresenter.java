/*
 * Holds the comment view for the comment screen's presenter and logs when the presenter is
 * constructed.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

import com.norvalia.tracknext.utils.LoggerUtility;

import javax.inject.Inject;

/**
 * Presenter for comment fragment
 */
public class CommentPresenter implements ICommentContract.ICommentPresenter {

    /**
     * CommentPresenter_MembersInjector.injectMView assigns this field, and
     * CommentPresenter_Factory.get calls it only after the constructor has returned.
     */
    @Inject
    public ICommentContract.ICommentView mView;

    private static final String TAG = CommentPresenter.class.getSimpleName();

    @SuppressWarnings("unused")
    @Inject
    public CommentPresenter() {
        LoggerUtility.i(TAG, "Initializing CommentPresenter View");
        if (mView == null) {
            LoggerUtility.i(TAG, "CommentView is null");
        } else {
            LoggerUtility.i(TAG, "CommentView is initialized");
        }
    }
}
