/*
 * Lets a component inject InboxFragment's fields; Hilt_InboxFragment.inject calls it.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment fragment);
}
