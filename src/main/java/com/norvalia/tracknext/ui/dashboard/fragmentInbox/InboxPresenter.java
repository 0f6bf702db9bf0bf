package com.norvalia.tracknext.ui.dashboard.fragmentInbox;

import javax.inject.Inject;

/**
 * Presenter bound to the inbox contract by InboxModule.
 */
public class InboxPresenter implements IInboxContract.InboxPresenter {

    @Inject
    public InboxPresenter() {
    }
}
