/*
 * Shows and sends the messages of one thread, with an injected presenter doing the work and
 * answering through the view contract methods further down. onCreate picks the thread type and the
 * speaking author from the arguments and preferences. onViewCreated binds the views, sets up a
 * reversed list that pages as it scrolls and, when online, asks the presenter for the entity
 * details. Messages load and sends work only after setEntityDetails arrives, because the text,
 * picker and location paths each return early while entityDetails is null. The scroll listener,
 * search changes and presenter callbacks all share the paging state: offset, isLoading, isLastPage
 * and searchText.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.android.libraries.maps.model.LatLng;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.aws.AWSUtility;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.domain.AttachmentModel;
import com.norvalia.tracknext.dataSource.domain.EntityDetailsModel;
import com.norvalia.tracknext.dataSource.domain.OrderCommentModel;
import com.norvalia.tracknext.dataSource.domain.entity.Configuration;
import com.norvalia.tracknext.interfaces.ChatClickListener;
import com.norvalia.tracknext.interfaces.OnStartDragListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One message thread: the comments on an order (COMMENT), the agent's chat with an operations user
 * (CHAT), or the trip's chat with a customer (IFRAME). Pages of 30 messages load as the list is
 * scrolled up; text, photos, documents and the current location can be sent.
 */
@AndroidEntryPoint
public class OrderCommentFragment extends Hilt_OrderCommentFragment implements IOrderCommentContract.IOrderCommentView, ChatClickListener, OnStartDragListener {

    private static final String _tag = OrderCommentFragment.class.getSimpleName();
    /**
     * Keys for the arguments Bundle that newInstance builds and onCreate reads back.
     */
    private static final String ARG_ENTITY_ID = "ARG_ENTITY_ID";
    private static final String ARG_MESSAGE_TYPE = "ARG_MESSAGE_TYPE";
    private static final String ARG_ENTITY_NAME = "ARG_ENTITY_NAME";
    private static final String ARG_UNREAD_COUNT = "ARG_UNREAD_COUNT";
    /**
     * Two uses: the step that offset advances on each scroll load, and the threshold for the last
     * page. A reply with fewer than 30 messages ends paging.
     */
    private static final int PAGE_SIZE = 30;
    /**
     * These request codes tell onActivityResult how to read the result. The camera returns a
     * Bitmap in its extras, while the gallery and document pickers return a content Uri.
     */
    private static final int REQUEST_CAMERA = 501;
    private static final int REQUEST_GALLERY = 502;
    private static final int REQUEST_DOCUMENT = 503;

    @BindView(R.id.rv_comments)
    public RecyclerView recyclerViewComments;
    @BindView(R.id.rl_bottom_controls)
    public FrameLayout rl_bottom_controls;
    @BindView(R.id.edit_comment)
    public EditText edtComment;
    @BindView(R.id.iv_attachment)
    public ImageView ivAttachment;
    @BindView(R.id.iv_comment_send)
    public ImageView ivSendComment;
    @BindView(R.id.rl_no_comments)
    public RelativeLayout relativeLayoutNoComments;
    @BindView(R.id.iv_No_Comments)
    public ImageView ivNoComments;
    @BindView(R.id.tv_no_comments)
    public TextView tvNoComments;
    @BindView(R.id.bottom_sheet_attachment)
    public LinearLayout linearLayoutBottomSheet;
    @BindView(R.id.pbNoComments)
    public ProgressBar pbNoComments;
    @BindView(R.id.iv_bottomSheetCamera)
    public ImageView imageViewBottomSheetCamera;
    @BindView(R.id.iv_bottomSheetDoc)
    public ImageView imageViewBottomSheetDoc;
    @BindView(R.id.iv_bottomSheetGallery)
    public ImageView imageViewBottomSheetGallery;
    @BindView(R.id.iv_bottomSheetLocation)
    public ImageView imageViewBottomSheetLocation;
    @BindView(R.id.tvCamera)
    public TextView tvCamera;
    @BindView(R.id.tvGallery)
    public TextView tvGallery;
    @BindView(R.id.tvDocuments)
    public TextView tvDocuments;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.coverView)
    public View coverView;
    @BindView(R.id.llLoader)
    public LinearLayout llLoader;
    @BindView(R.id.tvCompleteStatus)
    public TextView tvCompleteStatus;
    @BindView(R.id.rl_container)
    public RelativeLayout rl_container;
    @BindView(R.id.rl_no_internet)
    public RelativeLayout rl_noInternet;
    @BindView(R.id.tv_no_internet)
    public TextView tv_noInternet;

    /**
     * Takes every load and send request; its answers come back through the IOrderCommentView
     * methods of this fragment.
     */
    @Inject
    public IOrderCommentContract.IOrderCommentPresenter iOrderCommentPresenter;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public TrackNextApplication application;
    @Inject
    public FirebaseUtility firebaseUtility;
    @Inject
    public AWSUtility awsUtility;

    private Unbinder unbinder;
    private OrderCommentAdapter orderCommentAdapter;
    /**
     * Handed to the adapter at construction. The fragment only checks whether it is empty after
     * each adapter update, to choose between the list and the empty-state view.
     */
    private final LinkedList<OrderCommentModel.DataBean.MessageListBean> commentList = new LinkedList<>();
    /**
     * Falls back to COMMENT when the argument is missing. It selects the author, the entity type
     * sent to the server and the publish type.
     */
    private InboxFragment.MESSAGE_TYPE messageType;
    private long entityId;
    /**
     * Null until the presenter calls setEntityDetails. Until then the text, attachment and
     * location paths do nothing.
     */
    private EntityDetailsModel.DataBean entityDetails;
    /**
     * Set once in onCreate and reused for every load and publish call; authorId is also passed to
     * the adapter.
     */
    private String authorId;
    private String authorName;
    private String authorType;
    /**
     * Start index of the next page requested. It is 0 for the newest page, grows by PAGE_SIZE with
     * each scroll load and goes back to 0 in reloadMessages.
     */
    private int offset = 0;
    /**
     * Never null. An empty value means no filter, and loadMessages derives the search flag from
     * whether it is empty.
     */
    private String searchText = "";
    /**
     * Set by loadMessages and cleared by whichever presenter callback answers, so the scroll
     * listener does not ask for another page while one is pending.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    public OrderCommentFragment() {
    }

    /**
     * The values travel through setArguments, so they are restored with the fragment when the
     * system recreates it.
     */
    public static OrderCommentFragment newInstance(long entityId, InboxFragment.MESSAGE_TYPE messageType, String entityName, int unreadCount) {
        OrderCommentFragment fragment = new OrderCommentFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ENTITY_ID, entityId);
        args.putSerializable(ARG_MESSAGE_TYPE, messageType);
        args.putString(ARG_ENTITY_NAME, entityName);
        args.putInt(ARG_UNREAD_COUNT, unreadCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerUtility.i(_tag, "Open_" + _tag);
        Bundle args = getArguments();
        // With no arguments entityId stays 0 and messageType falls to the COMMENT default below.
        if (args != null) {
            entityId = args.getLong(ARG_ENTITY_ID);
            messageType = (InboxFragment.MESSAGE_TYPE) args.getSerializable(ARG_MESSAGE_TYPE);
        }
        if (messageType == null) {
            messageType = InboxFragment.MESSAGE_TYPE.COMMENT;
        }
        // In the customer chat the trip speaks; otherwise the agent (delivery medium) does.
        if (messageType == InboxFragment.MESSAGE_TYPE.IFRAME) {
            // A missing trip id reads as -1, so the author id becomes the string "-1".
            authorId = String.valueOf(preferencesManager.readLong("TRIP_ID", -1L));
            authorName = preferencesManager.readString("TRIP_NAME");
            authorType = "TRIP";
        } else {
            authorId = String.valueOf(preferencesManager.readInt("DELIVERY_MEDIUM_ID"));
            authorName = preferencesManager.readString("DELIVERY_MEDIUM_NAME");
            authorType = "DELIVERYMEDIUM";
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_comment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound view is touched; the matching unbind happens in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        edtComment.setHint(CommonUtility.getLabel("comments", getString(R.string.comments), labelsRepository));
        tvCamera.setText(CommonUtility.getLabel("Camera", getString(R.string.Camera), labelsRepository));
        tvGallery.setText(CommonUtility.getLabel("Gallery", getString(R.string.Gallery), labelsRepository));
        tvDocuments.setText(CommonUtility.getLabel("Documents", "Documents", labelsRepository));
        tvLocation.setText(CommonUtility.getLabel("Location", "Location", labelsRepository));
        tv_noInternet.setText(CommonUtility.getLabel("no_internet", getString(R.string.no_internet), labelsRepository));
        tvNoComments.setText(CommonUtility.getLabel("No_Comments_Found_for_order", getString(R.string.No_Comments_Found_for_order), labelsRepository));
        // Each bottom-sheet action closes the sheet first, through onCoverViewClick inside
        // pickAttachment and sendLocation.
        imageViewBottomSheetCamera.setOnClickListener(v -> pickAttachment(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
        imageViewBottomSheetGallery.setOnClickListener(v -> pickAttachment(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY));
        imageViewBottomSheetDoc.setOnClickListener(v -> pickAttachment(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_DOCUMENT));
        imageViewBottomSheetLocation.setOnClickListener(v -> sendLocation());

        // Newest message first in the list, drawn at the bottom of the screen.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        recyclerViewComments.setLayoutManager(layoutManager);
        // The fragment is passed twice, once as the chat click listener and once as the drag
        // listener.
        orderCommentAdapter = new OrderCommentAdapter(getContext(), commentList, clientPropertyRepository, authorId, labelsRepository, messageType, this, this);
        recyclerViewComments.setAdapter(orderCommentAdapter);
        // The listener reads the fragment's isLoading and isLastPage flags through these
        // overrides.
        recyclerViewComments.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public void loadMoreItems() {
                // The offset moves before the request, so after the first page it goes from 0 to
                // 30 and the presenter is asked for messages from 30 onward.
                offset += PAGE_SIZE;
                loadMessages();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // Offline, only the no-internet panel shows and entity details are never requested.
        // entityDetails therefore stays null and sending stays disabled.
        if (!CommonUtility.getConnectivityStatus(getContext())) {
            rl_noInternet.setVisibility(View.VISIBLE);
            return;
        }
        rl_noInternet.setVisibility(View.GONE);
        // The progress bar stays up until a presenter callback hides it. Messages are not
        // requested here but in setEntityDetails once the details arrive.
        pbNoComments.setVisibility(View.VISIBLE);
        iOrderCommentPresenter.getEntityDetails(String.valueOf(entityId), getEntityType());
    }

    /**
     * The server's type of the thread's entity: an order, an operations user or a customer.
     */
    public final String getEntityType() {
        // Used both for the entity details request and for every message load. COMMENT, and any
        // other value, maps to ORDER.
        switch (messageType) {
            case CHAT:
                return "WEBUSER";
            case IFRAME:
                return "CLIENTNODE";
            default:
                return "ORDER";
        }
    }

    /**
     * The message type the presenter publishes with; the customer chat goes out as a trip message.
     */
    public final String getPublishType() {
        switch (messageType) {
            case CHAT:
                return "CHAT";
            case IFRAME:
                return "TRIP";
            default:
                return "COMMENT";
        }
    }

    /**
     * The search flag follows searchText. For example, "abc" is sent with true and "" with false.
     * The answer arrives in setCommentDataToList, noCommentsToShow or apiResponseMessage, and each
     * of them clears isLoading.
     */
    public final void loadMessages() {
        isLoading = true;
        iOrderCommentPresenter.getAllCommentMessages(authorId, authorType, String.valueOf(entityId), getEntityType(), offset, searchText, !TextUtils.isEmpty(searchText));
    }

    /**
     * Puts offset back to 0, so setCommentDataToList replaces the list instead of appending to it.
     * Clearing isLastPage lets scrolling page again after a short page.
     */
    public final void reloadMessages() {
        offset = 0;
        isLastPage = false;
        loadMessages();
    }

    /**
     * Called by MessagesActivity as the search text changes; "" brings back the whole thread.
     */
    public void handleQueryChange(String query) {
        // Null is treated as an empty query, which reloads the whole thread from the first page.
        searchText = query == null ? "" : query;
        orderCommentAdapter.setSearchText(searchText);
        reloadMessages();
    }

    public void onSearchClosed() {
        handleQueryChange("");
    }

    @OnClick(R.id.iv_comment_send)
    public void OnClick() {
        // Trimming drops whitespace-only input. The text box is cleared only in messageSuccessful,
        // so a failed send keeps what was typed.
        String message = edtComment.getText().toString().trim();
        if (TextUtils.isEmpty(message) || entityDetails == null) {
            return;
        }
        llLoader.setVisibility(View.VISIBLE);
        iOrderCommentPresenter.publishMessage(message, authorId, authorName, authorType, entityDetails, getPublishType(), false, "");
    }

    @OnClick(R.id.iv_attachment)
    public void onAttachmentClick() {
        // The sheet and the cover view are shown and hidden together; a tap on the cover closes
        // both.
        boolean show = linearLayoutBottomSheet.getVisibility() != View.VISIBLE;
        linearLayoutBottomSheet.setVisibility(show ? View.VISIBLE : View.GONE);
        coverView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.coverView)
    public void onCoverViewClick() {
        linearLayoutBottomSheet.setVisibility(View.GONE);
        coverView.setVisibility(View.GONE);
    }

    public final void pickAttachment(Intent intent, int requestCode) {
        // The sheet closes even when the pick is refused for missing entity details.
        onCoverViewClick();
        if (entityDetails == null) {
            return;
        }
        // If no app can handle the picker intent, the failure is logged and nothing else happens.
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Sends the agent's last known position as a map link.
     */
    public final void sendLocation() {
        onCoverViewClick();
        if (entityDetails == null) {
            return;
        }
        LatLng latLng = CommonUtility.getLatLng(_tag, preferencesManager);
        llLoader.setVisibility(View.VISIBLE);
        // The coordinates are joined with a comma after the query prefix, so 12.5 and 77.25 give
        // q=12.5,77.25. The link is sent as a plain text message.
        iOrderCommentPresenter.publishMessage("https://maps.google.com/?q=" + latLng.latitude + "," + latLng.longitude,
                authorId, authorName, authorType, entityDetails, getPublishType(), false, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data is ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            File file;
            String type;
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                // The image capture intent returns a thumbnail Bitmap under the "data" extra. It
                // is written as a JPEG at quality 90 to a cache file named chat_ plus the current
                // time in milliseconds.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                file = new File(requireContext().getCacheDir(), "chat_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream outputStream = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
                type = "image/jpeg";
            } else if ((requestCode == REQUEST_GALLERY || requestCode == REQUEST_DOCUMENT) && data.getData() != null) {
                Uri uri = data.getData();
                // The time prefix keeps two picks with the same display name from overwriting each
                // other in the cache.
                file = new File(requireContext().getCacheDir(), System.currentTimeMillis() + "_" + getDisplayName(uri));
                try (InputStream inputStream = requireContext().getContentResolver().openInputStream(uri);
                     OutputStream outputStream = new FileOutputStream(file)) {
                    // Copies the content in 8 KB chunks until read returns -1 at the end of the
                    // stream.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                }
                // The provider may report no MIME type; in that case the upload goes out as
                // application/octet-stream.
                type = requireContext().getContentResolver().getType(uri);
            } else {
                return;
            }
            // Any copy failure is only logged and no upload starts, so the loader never appears
            // for it.
            uploadAttachment(file, type == null ? "application/octet-stream" : type);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Reads the provider's DISPLAY_NAME column. A null cursor, a missing column or an empty result
     * gives "attachment". The finally block closes the cursor even when a name is returned.
     */
    public final String getDisplayName(Uri uri) {
        Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.moveToFirst()) {
                    return cursor.getString(index);
                }
            } finally {
                cursor.close();
            }
        }
        return "attachment";
    }

    /**
     * Uploads the file to the chat folder of the client's bucket, then publishes it as an
     * attachment message.
     */
    public final void uploadAttachment(final File file, final String type) {
        Configuration configuration = userRepository.getConfigurations();
        // Bucket, pool id and region each fall back to their string resource when the
        // configuration value is empty.
        final String bucket = !configuration.getAwsBucket().isEmpty() ? configuration.getAwsBucket() : getString(R.string.aws_bucket);
        String poolId = !configuration.getAwsPoolId().isEmpty() ? configuration.getAwsPoolId() : getString(R.string.aws_pool_id);
        String region = !configuration.getAwsRegion().isEmpty() ? configuration.getAwsRegion() : getString(R.string.aws_region);
        // The key reuses the cache file name, for example uploads/chat/chat_ plus the milliseconds
        // plus .jpg, so the time keeps keys apart.
        final String key = "uploads/chat/" + file.getName();
        llLoader.setVisibility(View.VISIBLE);
        // Set up with the application context before the transfer starts, so the transfer utility
        // can handle network loss.
        TransferNetworkLossHandler.getInstance(requireContext().getApplicationContext());
        TransferUtility transferUtility = awsUtility.getTransferUtility(poolId, bucket, region);
        TransferObserver uploadObserver = transferUtility.upload(key, file);
        uploadObserver.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Each callback checks isAdded before touching views, since the upload can finish
                // after the fragment is gone.
                if (TransferState.COMPLETED == state && isAdded()) {
                    AttachmentModel attachmentModel = new AttachmentModel();
                    // The message carries the URL that awsUtility builds from the bucket and key,
                    // together with the local file's name, type and byte length.
                    attachmentModel.setAttachmentBody(awsUtility.getUploadedURL(bucket, key));
                    attachmentModel.setAttachmentName(file.getName());
                    attachmentModel.setAttachmentType(type);
                    attachmentModel.setAttachmentSize(file.length());
                    List<AttachmentModel> attachments = new ArrayList<>();
                    attachments.add(attachmentModel);
                    // The presenter answers an attachment only when it fails, so the loader goes now.
                    llLoader.setVisibility(View.GONE);
                    iOrderCommentPresenter.publishAttachmentMessage("", authorId, authorName, authorType, entityDetails,
                            getPublishType(), new JSONArray(), attachments, false, "");
                } else if (TransferState.FAILED == state && isAdded()) {
                    llLoader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                if (isAdded()) {
                    llLoader.setVisibility(View.GONE);
                    Toast.makeText(getContext(), CommonUtility.getLabel("network_error", getString(R.string.network_error), labelsRepository), Toast.LENGTH_SHORT).show();
                }
                LoggerUtility.PrintTrace(ex);
            }
        });
    }

    @Override
    public void setEntityDetails(EntityDetailsModel.DataBean data) {
        // The details are stored even when the fragment is detached, but the first load starts
        // only while it is attached.
        entityDetails = data;
        if (isAdded()) {
            reloadMessages();
        }
    }

    /**
     * The first page (offset 0) replaces the list; later pages are appended as older messages.
     */
    @Override
    public void setCommentDataToList(OrderCommentModel.DataBean data, boolean isSearched) {
        // isLoading is cleared before the isAdded check, so an answer that arrives while detached
        // does not leave paging stuck.
        isLoading = false;
        if (!isAdded()) {
            return;
        }
        pbNoComments.setVisibility(View.GONE);
        // A null body or null list counts as an empty page.
        LinkedList<OrderCommentModel.DataBean.MessageListBean> messages = data != null && data.getMessageList() != null
                ? data.getMessageList() : new LinkedList<>();
        // A full page of 30 keeps paging open. A page of 12, or of none, marks the last page.
        isLastPage = messages.size() < PAGE_SIZE;
        // The second argument tells the adapter to replace its contents when the answer is for
        // offset 0.
        orderCommentAdapter.notifyDataListUpdate(messages, offset == 0);
        boolean empty = commentList.isEmpty();
        relativeLayoutNoComments.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerViewComments.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void messageSuccessful() {
        if (!isAdded()) {
            return;
        }
        // Clearing the box and reloading from offset 0 brings back the newest page, which now
        // includes the sent message.
        llLoader.setVisibility(View.GONE);
        edtComment.setText("");
        reloadMessages();
    }

    @Override
    public void noCommentsToShow() {
        // Marks the end of paging. The empty state shows only when nothing has loaded yet, so an
        // empty later page keeps the messages already on screen.
        isLoading = false;
        isLastPage = true;
        if (!isAdded()) {
            return;
        }
        pbNoComments.setVisibility(View.GONE);
        llLoader.setVisibility(View.GONE);
        if (commentList.isEmpty()) {
            relativeLayoutNoComments.setVisibility(View.VISIBLE);
            recyclerViewComments.setVisibility(View.GONE);
        }
    }

    @Override
    public void apiResponseMessage(String message, String status) {
        isLoading = false;
        if (!isAdded()) {
            return;
        }
        // Hides both loaders, whether the request was a load or a send, and shows only a non-empty
        // message.
        llLoader.setVisibility(View.GONE);
        pbNoComments.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the tapped attachment with whatever app handles its link.
     */
    @Override
    public void onAttachmentClick(OrderCommentModel.DataBean.MessageListBean.AttachmentsBean attachmentsBean, int position) {
        // An attachment with no body is ignored, and a failure to find a viewer is only logged.
        if (attachmentsBean != null && !TextUtils.isEmpty(attachmentsBean.getAttachmentBody())) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(attachmentsBean.getAttachmentBody())));
            } catch (Exception e) {
                LoggerUtility.PrintTrace(e);
            }
        }
    }

    /**
     * A swipe to reply quotes the message in the text box.
     */
    @Override
    public void reply(OrderCommentModel.DataBean.MessageListBean messageListBean) {
        if (messageListBean != null && messageListBean.getMessageBody() != null) {
            // Replaces whatever was typed with the quoted body and a newline. The cursor then
            // moves to the end so typing continues after the quote.
            edtComment.setText("\"" + messageListBean.getMessageBody() + "\"\n");
            edtComment.setSelection(edtComment.getText().length());
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was destroyed before onViewCreated bound it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
