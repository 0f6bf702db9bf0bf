package com.norvalia.tracknext.ui.messages;

import android.content.Context;

import javax.inject.Inject;

/**
 * Presenter of MessagesActivity. The chat itself runs in the hosted OrderCommentFragment, so the
 * contract holds no operations and this class only keeps its view and context.
 */
public class MessagesPresenter implements IMessagesContract.IMessagesPresenter {
    @Inject
    public Context context;
    @Inject
    public IMessagesContract.IMessagesView mView;

    @Inject
    public MessagesPresenter() {
    }
}
