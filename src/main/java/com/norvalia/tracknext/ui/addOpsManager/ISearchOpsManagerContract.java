/*
 * Contract of the ops manager search screen. The presenter fetches users by client id, user key
 * and entity type. The view toggles a loader, shows the user list or an empty state, and shows
 * typed snack messages.
 */
package com.norvalia.tracknext.ui.addOpsManager;

import com.norvalia.tracknext.dataSource.domain.EntityDetailsModel;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import java.util.List;

public interface ISearchOpsManagerContract {
public interface ISearchOpsManagerPresenter {
  void fetchUserList(int clientId, String userKey, String entityType);
}

public interface ISearchOpsManagerView {
  void hideLoader();

  void showLoader();

  void setupAdapter(List<? extends EntityDetailsModel.DataBean.EntitySubscribersBean> usersList);

  void showNoOpsManager();

  void showMessage(String message, SnackBarBuilder.SnackType type, int id);
}
}
