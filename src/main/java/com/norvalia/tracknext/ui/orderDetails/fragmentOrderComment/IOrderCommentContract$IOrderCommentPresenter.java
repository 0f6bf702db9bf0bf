package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import com.norvalia.tracknext.dataSource.domain.AttachmentModel;
import com.norvalia.tracknext.dataSource.domain.EntityDetailsModel;

import java.util.List;

import org.json.JSONArray;

/**
 * Operations the comment screen asks of its presenter: loading entity details, paging through
 * comment messages, and posting a message with or without attachments.
 */
public interface IOrderCommentContract$IOrderCommentPresenter {
  public abstract void getEntityDetails(String auth, String entityId);

  public abstract void getAllCommentMessages(String auth, String entityId, String entityType,
      String clientRequest, int page, String orderBy, boolean isArchived);

  /**
   * Takes the same arguments as publishMessage plus an order JSON array and the attachment list.
   */
  public abstract void publishAttachmentMessage(String auth, String message, String guserId,
      String entityId, EntityDetailsModel.DataBean entityDetailsModel, String clientRequest,
      JSONArray orderJson, List<AttachmentModel> attachment, boolean oldtimeStatus,
      String entityType);

  public abstract void publishMessage(String auth, String message, String guserId,
      String entityId, EntityDetailsModel.DataBean entityDetailsModel, String clientRequest,
      boolean oldtimeStatus, String entityType);
}
