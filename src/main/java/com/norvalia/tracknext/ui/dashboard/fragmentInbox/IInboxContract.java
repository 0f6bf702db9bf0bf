package com.norvalia.tracknext.ui.dashboard.fragmentInbox;

/**
 * Contract between the inbox presenter and its fragment.
 */
public interface IInboxContract {

    interface InboxPresenter {
    }

    interface InboxView {
    }
}
