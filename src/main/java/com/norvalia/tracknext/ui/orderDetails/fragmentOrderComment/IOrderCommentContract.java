/*
 * Declares the order comment contracts. Every presenter call carries an auth string and an entity
 * id, and either fetches entity details, pages through comments or publishes a message with or
 * without attachments. The view receives the entity details and each page of comments, with a
 * first-page flag, and is told of success, empty results and API messages.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import com.norvalia.tracknext.dataSource.domain.AttachmentModel;
import com.norvalia.tracknext.dataSource.domain.EntityDetailsModel;
import com.norvalia.tracknext.dataSource.domain.OrderCommentModel;

import org.json.JSONArray;

import java.util.List;

public interface IOrderCommentContract {
public interface IOrderCommentPresenter {
  public abstract void getEntityDetails(String auth, String entityId);

  public abstract void getAllCommentMessages(String auth, String entityId, String entityType,
      String clientRequest, int page, String orderBy, boolean isArchived);

  /**
   * Takes publishMessage's arguments in the same order, with orderJson and attachment inserted
   * before oldtimeStatus.
   */
  public abstract void publishAttachmentMessage(String auth, String message, String guserId,
      String entityId, EntityDetailsModel.DataBean entityDetailsModel, String clientRequest,
      JSONArray orderJson, List<AttachmentModel> attachment, boolean oldtimeStatus,
      String entityType);

  public abstract void publishMessage(String auth, String message, String guserId,
      String entityId, EntityDetailsModel.DataBean entityDetailsModel, String clientRequest,
      boolean oldtimeStatus, String entityType);
}

public interface IOrderCommentView {
  public abstract void setCommentDataToList(OrderCommentModel.DataBean data, boolean isFirstpage);

  public abstract void messageSuccessful();

  public abstract void setEntityDetails(EntityDetailsModel.DataBean data);

  public abstract void noCommentsToShow();

  public abstract void apiResponseMessage(String message, String status);
}
}
