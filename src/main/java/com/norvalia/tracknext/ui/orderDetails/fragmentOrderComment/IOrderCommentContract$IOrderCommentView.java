package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import com.norvalia.tracknext.dataSource.domain.EntityDetailsModel;
import com.norvalia.tracknext.dataSource.domain.OrderCommentModel;

/**
 * Callbacks through which the presenter hands loaded comments, entity details, send results and
 * status messages back to the comment screen.
 */
public interface IOrderCommentContract$IOrderCommentView {
  public abstract void setCommentDataToList(OrderCommentModel.DataBean data, boolean isFirstpage);

  public abstract void messageSuccessful();

  public abstract void setEntityDetails(EntityDetailsModel.DataBean data);

  public abstract void noCommentsToShow();

  public abstract void apiResponseMessage(String message, String status);
}
