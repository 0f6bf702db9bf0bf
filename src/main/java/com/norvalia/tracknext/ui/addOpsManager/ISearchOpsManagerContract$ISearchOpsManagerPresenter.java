package com.norvalia.tracknext.ui.addOpsManager;

public interface ISearchOpsManagerContract$ISearchOpsManagerPresenter {
  /**
   * Requests the user list for one client, user key and entity type.
   */
  void fetchUserList(int clientId, String userKey, String entityType);
}
