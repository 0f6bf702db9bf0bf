/*
 * Builds JSON request bodies for an order's comment and chat screen, sends them through
 * APIDataSource and turns each reply into calls on the injected view. getEntityDetails fetches an
 * entity and hands its DataBean to the view. getAllCommentMessages pages through messages 30 at a
 * time with an optional body-text filter. publishMessage and publishAttachmentMessage take such a
 * DataBean and turn its subscribers into comment subscribers or chat recipients. Each reply is
 * parsed with Gson into a model whose status 200 means success; the last fetched entity is kept in
 * dataBean.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.AttachmentModel;
import com.norvalia.tracknext.dataSource.domain.AttachmentResponseModel;
import com.norvalia.tracknext.dataSource.domain.EntityDetailsModel;
import com.norvalia.tracknext.dataSource.domain.OrderCommentModel;
import com.norvalia.tracknext.dataSource.domain.PublishMessageResponseModel;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter half of IOrderCommentContract. Every dependency arrives by field injection, so no
 * request method may run before the injector has filled the fields.
 */
public class OrderCommentPresenter implements IOrderCommentContract.IOrderCommentPresenter {

    @Inject
    public Context context;

    @Inject
    public APIDataSource apiDataSource;

    /**
     * Receives every outcome of the requests below, always from inside a JsonCallBack.
     */
    @Inject
    public IOrderCommentContract.IOrderCommentView iOrderCommentView;

    /**
     * Read here only for TRIP_NAME, when listing messages for a TRIP entity.
     */
    @Inject
    public PreferencesManager preferencesManager;

    @Inject
    public FormStatusRepository formStatusRepository;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    @Inject
    public MenuAccessRepository menuAccessRepository;

    /**
     * Holds the data from the latest getEntityDetails reply with status 200. It stays null until
     * then, and a failed reply does not clear it.
     */
    public EntityDetailsModel.DataBean dataBean;

    /**
     * Reassigned at the start of each successful callback, so they only hold the most recent
     * instance; nothing reads them outside a callback.
     */
    private GsonBuilder gsonBuilder;
    private Gson gson;

    /**
     * Log tag, also passed to CommonUtility.errorHandling to build error messages.
     */
    private static final String TAG = "OrderCommentPresenter";

    @Inject
    public OrderCommentPresenter() {
    }

    /**
     * Posts entityId and entityType to the chat entity details endpoint. On status 200 it stores
     * the data in dataBean and passes it to setEntityDetails; otherwise it shows a message and
     * calls noCommentsToShow.
     */
    @Override
    public void getEntityDetails(String entityId, String entityType) {

        JSONObject requestObject = new JSONObject();

        try {
            requestObject.put("entityId", entityId);
            requestObject.put("entityType", entityType);

        } catch (JSONException exception) {
            // Put with a non-null String key and string values does not throw here. A null value
            // leaves the key out of the body rather than failing.
            LoggerUtility.PrintTrace(exception);
        }

        LoggerUtility.i(TAG, "requestObject getEntityDetails : " + requestObject.toString());
        apiDataSource.jsonObjectRequest(2, true,
                APIConstants.GET_CHAT_ENTITY_DETAILS, requestObject.toString(),
                new JsonCallBack() {
                    @Override
                    public void onError(APIError error) {
                        // Transport failures only show the text from CommonUtility.errorHandling;
                        // unlike a non-200 reply, noCommentsToShow is not called.
                        iOrderCommentView.apiResponseMessage(CommonUtility.errorHandling(TAG, context, error, labelsRepository), "");
                    }

                    @Override
                    public void onSuccess(JSONObject response) {


                        try {
                            LoggerUtility.i(TAG, "getEntityDetails : " + response.toString());
                            gsonBuilder = new GsonBuilder();
                            gson = gsonBuilder.create();
                            EntityDetailsModel entityDetailsModel = gson.fromJson(response.toString(), EntityDetailsModel.class);
                            // Success is decided by the status field inside the body, not by the
                            // callback alone.
                            if (entityDetailsModel.getStatus() == 200) {

                                dataBean = entityDetailsModel.getData();
                                iOrderCommentView.setEntityDetails(dataBean);

                            } else {

                                if (entityDetailsModel.getMessage() != null) {

                                    iOrderCommentView.apiResponseMessage(entityDetailsModel.getMessage(), "");

                                } else {
                                    // Falls back to the label keyed default_error, with the
                                    // bundled string resource as that label's default.
                                    iOrderCommentView.apiResponseMessage(CommonUtility.getLabel("default_error",
                                            context.getResources().getString(R.string.default_error), labelsRepository), "");
                                }
                                // Runs after the message on every non-200 reply, whichever text
                                // was shown.
                                iOrderCommentView.noCommentsToShow();
                            }
                        } catch (Exception exception) {
                            // Parse or view failures are only logged, and the view gets no
                            // callback in that case.
                            LoggerUtility.PrintTrace(exception);
                        }
                    }
                });
    }

    /**
     * Requests one page of messages between two entities and reports it through
     * setCommentDataToList. Failures report a message tagged "AllMessages" or "SearchText",
     * depending on whether this was the first page of a search.
     */
    @Override
    public void getAllCommentMessages(String fromEntityId, String fromEntityType, String toEntityId, String toEntityType, int offset, String searchText, boolean isSearched) {

        JSONObject requestObject = new JSONObject();
        JSONObject fromEntity = new JSONObject();
        JSONObject toEntity = new JSONObject();
        JSONObject filters = new JSONObject();

        StringBuilder urlBuilder = new StringBuilder();

        try {
            // The request's fromEntity is filled from the toEntity parameters, and toEntity from
            // the fromEntity parameters.
            fromEntity.put("entityId", toEntityId);
            fromEntity.put("entityType", toEntityType);

            // toEntityType must be non-null. A NullPointerException here is not a JSONException,
            // so it leaves the method and no request is sent.
            if (toEntityType.equalsIgnoreCase("TRIP")) {
                // Only a TRIP target gets an entityName, taken from preferences under TRIP_NAME.
                fromEntity.put("entityName", preferencesManager.readString("TRIP_NAME"));
            }

            toEntity.put("entityId", fromEntityId);
            toEntity.put("entityType", fromEntityType);

            requestObject.put("fromEntity", fromEntity);
            requestObject.put("toEntity", toEntity);

            urlBuilder.append(APIConstants.FETCH_MESSAGES);
            // The page size is fixed at 30 and callers advance offset themselves. For example,
            // offset 60 gives FETCH_MESSAGES + "?size=30&offset=60".
            urlBuilder.append("?").append("size").append("=").append(30);

            urlBuilder.append("&").append("offset").append("=").append(offset);

            // TextUtils.isEmpty treats null and "" alike, so both send no filters object, and only
            // a non-empty text filters on messageBody.
            if (!TextUtils.isEmpty(searchText)) {
                filters.put("messageBody", searchText);
                requestObject.put("filters", filters);
            }

        } catch (JSONException exception) {
            LoggerUtility.PrintTrace(exception);
        }

        LoggerUtility.e(TAG, "Request URL : " + urlBuilder.toString() + " Request Object : " + requestObject.toString());
        apiDataSource.jsonObjectRequest(2, true,
                urlBuilder.toString(), requestObject.toString(),
                new JsonCallBack() {
                    @Override
                    public void onError(APIError error) {

                        // On transport failure the empty state is signalled before the error
                        // message, the reverse of the order used for a non-200 listing reply.
                        iOrderCommentView.noCommentsToShow();
                        iOrderCommentView.apiResponseMessage(CommonUtility.errorHandling(TAG, context, error, labelsRepository), "");

                    }

                    @Override
                    public void onSuccess(JSONObject response) {

                        try {

                            LoggerUtility.i(TAG, "getAllCommentMessages : " + response.toString());

                            gsonBuilder = new GsonBuilder();
                            gson = gsonBuilder.create();
                            OrderCommentModel orderCommentModel = gson.fromJson(response.toString(), OrderCommentModel.class);
                            if (orderCommentModel.getStatus() == 200) {

                                // isSearched is handed through unchanged together with the page
                                // data.
                                iOrderCommentView.setCommentDataToList(orderCommentModel.getData(), isSearched);

                            } else {
                                // This branch is chosen for a plain listing or for any later page.
                                // Searching "abc" at offset 0 falls to the "SearchText" branch,
                                // while "abc" at offset 30 lands here with "AllMessages".
                                if (searchText == null || searchText.equalsIgnoreCase("") || offset != 0) {

                                    if (orderCommentModel.getMessage() != null) {

                                        iOrderCommentView.apiResponseMessage(orderCommentModel.getMessage(), "AllMessages");

                                    } else {
                                        // This fallback uses the bundled string directly, not a
                                        // label from labelsRepository like the other methods.
                                        iOrderCommentView.apiResponseMessage(context.getResources().getString(R.string.No_Comments_Found_for_order), "AllMessages");

                                    }
                                    // Only this listing branch calls noCommentsToShow; a failed
                                    // first-page search just reports its message.
                                    iOrderCommentView.noCommentsToShow();

                                } else {
                                    if (orderCommentModel.getMessage() != null) {

                                        iOrderCommentView.apiResponseMessage(orderCommentModel.getMessage(), "SearchText");

                                    } else {
                                        iOrderCommentView.apiResponseMessage(context.getResources().getString(R.string.No_Comments_Found_for_order), "SearchText");

                                    }
                                }
                            }
                        } catch (Exception exception) {
                            LoggerUtility.PrintTrace(exception);
                        }
                    }
                });
    }

    /**
     * Builds and posts a text message whose shape depends on messageType, and calls
     * messageSuccessful on status 200. COMMENT, CHAT and TRIP are matched without regard to case;
     * any other type sends neither commentList nor recepientList.
     */
    @Override
    public void publishMessage(String messageBody, String authorID, String authorName, String authorType, EntityDetailsModel.DataBean contentDataBean, String messageType, boolean isTaggingOrder, String orderID) {

        JSONObject requestObject = new JSONObject();
        JSONObject author = new JSONObject();
        JSONArray commentList = new JSONArray();
        JSONObject commentEntity = new JSONObject();
        JSONArray entitySubscribers = new JSONArray();
        JSONArray recepientList = new JSONArray();
        JSONArray tags = new JSONArray();
        // Any exception while building is logged, and the request below is still sent with
        // whatever fields were added so far. A null messageType, for example, sends "{}".
        try {

            author.put("entityId", authorID);
            author.put("entityName", authorName);
            author.put("entityType", authorType);

            // contentDataBean must be non-null for the COMMENT, CHAT and TRIP branches, since each
            // reads it at once.
            if (messageType.equalsIgnoreCase("COMMENT")) {

                //Pass comment details
                if (contentDataBean.getEntityId() != null) {
                    commentEntity.put("entityId", contentDataBean.getEntityId());
                }

                if (contentDataBean.getEntityName() != null) {
                    commentEntity.put("entityName", contentDataBean.getEntityName());
                }

                if (contentDataBean.getEntityType() != null) {
                    commentEntity.put("entityType", contentDataBean.getEntityType());
                }

                // Each subscriber is copied with its id, name and type, in list order. A null or
                // empty list leaves the array empty.
                if (contentDataBean.getEntitySubscribers() != null && contentDataBean.getEntitySubscribers().size() > 0) {
                    for (int i = 0; i < contentDataBean.getEntitySubscribers().size(); i++) {
                        JSONObject subscriberObj = new JSONObject();
                        subscriberObj.put("entityId", contentDataBean.getEntitySubscribers().get(i).getEntityId());
                        subscriberObj.put("entityName", contentDataBean.getEntitySubscribers().get(i).getEntityName());
                        subscriberObj.put("entityType", contentDataBean.getEntitySubscribers().get(i).getEntityType());
                        entitySubscribers.put(subscriberObj);
                    }
                }

                // entitySubscribers is always written, even when empty, so a COMMENT body always
                // has one commentList entry carrying that key.
                commentEntity.put("entitySubscribers", entitySubscribers);

                commentList.put(commentEntity);

                requestObject.put("commentList", commentList);

            } else if (messageType.equalsIgnoreCase("CHAT")) {

                // For CHAT the subscribers become recepientList instead of entitySubscribers.
                if (contentDataBean.getEntitySubscribers() != null && contentDataBean.getEntitySubscribers().size() > 0) {
                    for (int i = 0; i < contentDataBean.getEntitySubscribers().size(); i++) {
                        JSONObject subscriberObj = new JSONObject();
                        subscriberObj.put("entityId", contentDataBean.getEntitySubscribers().get(i).getEntityId());
                        subscriberObj.put("entityName", contentDataBean.getEntitySubscribers().get(i).getEntityName());
                        subscriberObj.put("entityType", contentDataBean.getEntitySubscribers().get(i).getEntityType());
                        recepientList.put(subscriberObj);
                    }
                }

                requestObject.put("recepientList", recepientList);

                // A tagged order adds a commentList entry with only name and type; unlike COMMENT,
                // it has no entityId and no subscribers.
                if (isTaggingOrder) {
                    if (contentDataBean.getEntityName() != null) {
                        commentEntity.put("entityName", contentDataBean.getEntityName());
                    }

                    if (contentDataBean.getEntityType() != null) {
                        commentEntity.put("entityType", contentDataBean.getEntityType());
                    }
                    commentList.put(commentEntity);

                    requestObject.put("commentList", commentList);
                }

            } else if (messageType.equalsIgnoreCase("TRIP")) {

                // TRIP recipients carry only entityId and entityType, without entityName.
                if (contentDataBean.getEntitySubscribers() != null && contentDataBean.getEntitySubscribers().size() > 0) {
                    for (int i = 0; i < contentDataBean.getEntitySubscribers().size(); i++) {
                        JSONObject subscriberObj = new JSONObject();
                        subscriberObj.put("entityId", contentDataBean.getEntitySubscribers().get(i).getEntityId());

                        subscriberObj.put("entityType", contentDataBean.getEntitySubscribers().get(i).getEntityType());

                        recepientList.put(subscriberObj);
                    }
                }

                requestObject.put("recepientList", recepientList);

                if (isTaggingOrder) {
                    if (contentDataBean.getEntityName() != null) {
                        commentEntity.put("entityName", contentDataBean.getEntityName());
                    }

                    if (contentDataBean.getEntityType() != null) {
                        commentEntity.put("entityType", contentDataBean.getEntityType());
                    }
                    commentList.put(commentEntity);

                    requestObject.put("commentList", commentList);
                }

            }

            // "hasDM" is always the first tag. An order tag follows only when tagging and orderID
            // is non-empty, so orderID "1042" adds "#ord__1042".
            tags.put("hasDM");
            if (isTaggingOrder && !TextUtils.isEmpty(orderID)) {
                tags.put("#ord__" + orderID);
            }
            requestObject.put("tags", tags);

            requestObject.put("messageBody", messageBody);

            requestObject.put("author", author);

            // TRIP is a local mode only: its body goes out with messageType "CHAT", while COMMENT,
            // CHAT and other types are sent as given.
            if ((messageType.equalsIgnoreCase("TRIP"))) {
                requestObject.put("messageType", "CHAT");
            } else {
                requestObject.put("messageType", messageType);
            }

            LoggerUtility.i(TAG, "RequestJSON : Message Type : " + messageType + " : " + requestObject.toString());
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }

        apiDataSource.jsonObjectRequest(2, true,
                APIConstants.PUBLISH_MESSAGGE, requestObject.toString(),
                new JsonCallBack() {
                    @Override
                    public void onError(APIError error) {
                        iOrderCommentView.apiResponseMessage(CommonUtility.errorHandling(TAG, context, error, labelsRepository), "");
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        try {

                            LoggerUtility.i(TAG, "publishMessage : " + response.toString());
                            gsonBuilder = new GsonBuilder();
                            gson = gsonBuilder.create();
                            PublishMessageResponseModel publishMessageResponseModel = gson.fromJson(response.toString(), PublishMessageResponseModel.class);
                            if (publishMessageResponseModel.getStatus() == 200) {

                                // Only this method reports success to the view; a failed reply
                                // just shows a message.
                                iOrderCommentView.messageSuccessful();

                            } else {
                                if (publishMessageResponseModel.getMessage() != null) {

                                    iOrderCommentView.apiResponseMessage(publishMessageResponseModel.getMessage(), "");

                                } else {
                                    // Same default_error label fallback as getEntityDetails.
                                    iOrderCommentView.apiResponseMessage(CommonUtility.getLabel("default_error",
                                            context.getResources().getString(R.string.default_error), labelsRepository), "");
                                }
                            }
                        } catch (Exception exception) {

                            LoggerUtility.PrintTrace(exception);
                        }
                    }
                });
    }

    /**
     * Same body rules as publishMessage, plus an attachments array. The tags array comes from the
     * caller and is appended to in place.
     */
    @Override
    public void publishAttachmentMessage(String messageBody, String authorID, String authorName, String authorType, EntityDetailsModel.DataBean contentDataBean, String messageType, JSONArray tags, List<AttachmentModel> attachmentModelList, boolean isTaggingOrder, String orderID) {

        JSONObject requestObject = new JSONObject();
        JSONObject author = new JSONObject();
        JSONArray commentList = new JSONArray();
        JSONObject commentEntity = new JSONObject();
        JSONArray entitySubscribers = new JSONArray();
        JSONArray attachmentsList = new JSONArray();
        JSONArray recepientList = new JSONArray();

        try {

            author.put("entityId", authorID);
            author.put("entityName", authorName);
            author.put("entityType", authorType);

            // contentDataBean must be non-null for these three branches; an exception is logged
            // and a partial body is still sent.
            if (messageType.equalsIgnoreCase("COMMENT")) {

                //Pass comment details
                if (contentDataBean.getEntityId() != null) {
                    commentEntity.put("entityId", contentDataBean.getEntityId());
                }

                if (contentDataBean.getEntityName() != null) {
                    commentEntity.put("entityName", contentDataBean.getEntityName());
                }

                if (contentDataBean.getEntityType() != null) {
                    commentEntity.put("entityType", contentDataBean.getEntityType());
                }

                if (contentDataBean.getEntitySubscribers() != null && contentDataBean.getEntitySubscribers().size() > 0) {
                    for (int j = 0; j < contentDataBean.getEntitySubscribers().size(); j++) {
                        JSONObject subscriberObj = new JSONObject();
                        subscriberObj.put("entityId", contentDataBean.getEntitySubscribers().get(j).getEntityId());
                        subscriberObj.put("entityName", contentDataBean.getEntitySubscribers().get(j).getEntityName());
                        subscriberObj.put("entityType", contentDataBean.getEntitySubscribers().get(j).getEntityType());
                        entitySubscribers.put(subscriberObj);
                    }
                }

                commentEntity.put("entitySubscribers", entitySubscribers);

                commentList.put(commentEntity);
                requestObject.put("commentList", commentList);

            } else if (messageType.equalsIgnoreCase("CHAT")) {

                if (contentDataBean.getEntitySubscribers() != null && contentDataBean.getEntitySubscribers().size() > 0) {
                    for (int i = 0; i < contentDataBean.getEntitySubscribers().size(); i++) {
                        JSONObject subscriberObj = new JSONObject();
                        subscriberObj.put("entityId", contentDataBean.getEntitySubscribers().get(i).getEntityId());
                        subscriberObj.put("entityName", contentDataBean.getEntitySubscribers().get(i).getEntityName());
                        subscriberObj.put("entityType", contentDataBean.getEntitySubscribers().get(i).getEntityType());
                        recepientList.put(subscriberObj);
                    }
                }

                requestObject.put("recepientList", recepientList);

                if (isTaggingOrder) {
                    if (contentDataBean.getEntityName() != null) {
                        commentEntity.put("entityName", contentDataBean.getEntityName());
                    }

                    if (contentDataBean.getEntityType() != null) {
                        commentEntity.put("entityType", contentDataBean.getEntityType());
                    }
                    commentList.put(commentEntity);

                    requestObject.put("commentList", commentList);
                }

            } else if (messageType.equalsIgnoreCase("TRIP")) {

                if (contentDataBean.getEntitySubscribers() != null && contentDataBean.getEntitySubscribers().size() > 0) {
                    for (int i = 0; i < contentDataBean.getEntitySubscribers().size(); i++) {
                        JSONObject subscriberObj = new JSONObject();
                        subscriberObj.put("entityId", contentDataBean.getEntitySubscribers().get(i).getEntityId());

                        subscriberObj.put("entityType", contentDataBean.getEntitySubscribers().get(i).getEntityType());
                        recepientList.put(subscriberObj);
                    }
                }

                requestObject.put("recepientList", recepientList);

                if (isTaggingOrder) {
                    if (contentDataBean.getEntityName() != null) {
                        commentEntity.put("entityName", contentDataBean.getEntityName());
                    }

                    if (contentDataBean.getEntityType() != null) {
                        commentEntity.put("entityType", contentDataBean.getEntityType());
                    }
                    commentList.put(commentEntity);

                    requestObject.put("commentList", commentList);
                }

            }

            // Each attachment is copied as body, name, type and size, in list order. A null or
            // empty list sends an empty attachments array.
            if (attachmentModelList != null && attachmentModelList.size() > 0) {
                for (int i = 0; i < attachmentModelList.size(); i++) {
                    JSONObject attachmentsObj = new JSONObject();
                    attachmentsObj.put("attachmentBody", attachmentModelList.get(i).getAttachmentBody());
                    attachmentsObj.put("attachmentName", attachmentModelList.get(i).getAttachmentName());
                    attachmentsObj.put("attachmentType", attachmentModelList.get(i).getAttachmentType());
                    attachmentsObj.put("attachmentSize", attachmentModelList.get(i).getAttachmentSize());
                    attachmentsList.put(attachmentsObj);
                }

            }

            // Appending changes the caller's JSONArray, so reusing one array across calls repeats
            // "hasDM". A null tags array throws, which is caught above and sends a body without
            // messageBody, author or tags.
            tags.put("hasDM");
            if (isTaggingOrder && !TextUtils.isEmpty(orderID)) {
                tags.put("#ord__" + orderID);
            }
            requestObject.put("messageBody", messageBody);
            requestObject.put("author", author);
            requestObject.put("tags", tags);

            if ((messageType.equalsIgnoreCase("TRIP"))) {
                requestObject.put("messageType", "CHAT");
            } else {
                requestObject.put("messageType", messageType);
            }
            // attachments is always written, even when empty.
            requestObject.put("attachments", attachmentsList);

            LoggerUtility.i(TAG, "RequestJSON : " + requestObject.toString());
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        apiDataSource.jsonObjectRequest(2, true,
                APIConstants.PUBLISH_MESSAGGE, requestObject.toString(),
                new JsonCallBack() {
                    @Override
                    public void onError(APIError error) {
                        iOrderCommentView.apiResponseMessage(CommonUtility.errorHandling(TAG, context, error, labelsRepository), "");
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        try {

                            LoggerUtility.i(TAG, "publishMessage : " + response.toString());
                            gsonBuilder = new GsonBuilder();
                            gson = gsonBuilder.create();
                            AttachmentResponseModel attachmentResponseModel = gson.fromJson(response.toString(), AttachmentResponseModel.class);
                            // Only a non-200 reply reaches the view; a status of 200 produces no
                            // view call here.
                            if (attachmentResponseModel.getStatus() != 200) {
                                if (attachmentResponseModel.getMessage() != null) {

                                    iOrderCommentView.apiResponseMessage(attachmentResponseModel.getMessage(), "");

                                } else {
                                    // Same default_error label fallback as the other publish
                                    // reply.
                                    iOrderCommentView.apiResponseMessage(CommonUtility.getLabel("default_error",
                                            context.getResources().getString(R.string.default_error), labelsRepository), "");
                                }
                            }
                        } catch (Exception exception) {

                            LoggerUtility.PrintTrace(exception);
                        }
                    }
                });
    }
}
