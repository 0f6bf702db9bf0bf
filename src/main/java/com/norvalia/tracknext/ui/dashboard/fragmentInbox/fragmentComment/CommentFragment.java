/*
 * Shows one row for each order id passed in its arguments. newInstance stores the message type,
 * the source and the ids. onCreate reads them back, and onCreateView builds one placeholder row
 * for each id before it sets up the adapter. It then sends one request per id, and each reply
 * replaces that order's row with the first message the server returns. The threads list is shared
 * with the adapter and changed in place by those replies. Tapping a row opens MessagesActivity for
 * that order, passing the row's id, name and unread count.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility;
import com.norvalia.tracknext.dataSource.domain.MessageModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.dataSource.source.api.JsonCallBack;
import com.norvalia.tracknext.interfaces.MessageClickListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.messages.MessagesActivity;
import com.norvalia.tracknext.utils.APIConstants;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.LinkedList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Comment threads of a clubbed order, one row per order with its newest comment. A row opens that
 * order's comments in MessagesActivity.
 */
@AndroidEntryPoint
public class CommentFragment extends Hilt_CommentFragment implements ICommentContract.ICommentView, MessageClickListener {

    private static final String _tag = CommentFragment.class.getSimpleName();
    /**
     * newInstance writes these argument keys and onCreate reads them, so the two must use the same
     * keys.
     */
    private static final String ARG_MESSAGE_TYPE = "ARG_MESSAGE_TYPE";
    private static final String ARG_SOURCE = "ARG_SOURCE";
    private static final String ARG_SHIPMENT_IDS = "ARG_SHIPMENT_IDS";

    /**
     * ButterKnife fills these views in onCreateView; they are valid only until unbind runs in
     * onDestroyView.
     */
    @BindView(R.id.list)
    public RecyclerView recyclerView;
    @BindView(R.id.llEmptyState)
    public LinearLayout llEmptyState;
    @BindView(R.id.emptyPlaceholder)
    public ImageView emptyPlaceholder;
    @BindView(R.id.tv_no_comments)
    public TextView tvNoComments;

    @Inject
    public ICommentContract.ICommentPresenter mPresenter;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public FirebaseUtility firebaseUtility;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public APIDataSource apiDataSource;

    private Unbinder unbinder;
    /**
     * The three argument fields stay null when the fragment was made without arguments, for
     * example with the bare constructor.
     */
    private InboxFragment.MESSAGE_TYPE messageType;
    private String source;
    private long[] shipmentIds;
    /**
     * The adapter gets this same list instance, so replacing an element here changes what the
     * adapter shows once it is notified.
     */
    private final LinkedList<MessageModel> threads = new LinkedList<>();
    /**
     * Null until the first onCreateView; loadNewestComment's reply handler checks for this.
     */
    private MessageListAdapter adapter;

    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment; the
     * arguments bundle restores its state.
     */
    public CommentFragment() {
    }

    /**
     * Values put into the arguments bundle are restored when the framework recreates the fragment,
     * unlike values set through the constructor.
     */
    public static CommentFragment newInstance(InboxFragment.MESSAGE_TYPE messageType, String source, long[] shipmentIds) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MESSAGE_TYPE, messageType);
        args.putString(ARG_SOURCE, source);
        args.putLongArray(ARG_SHIPMENT_IDS, shipmentIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // With no arguments all three fields stay null, and the fragment then shows its empty
        // state.
        if (getArguments() != null) {
            messageType = (InboxFragment.MESSAGE_TYPE) getArguments().getSerializable(ARG_MESSAGE_TYPE);
            source = getArguments().getString(ARG_SOURCE);
            shipmentIds = getArguments().getLongArray(ARG_SHIPMENT_IDS);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvNoComments.setText(CommonUtility.getLabel("NO_COMMENTS", getString(R.string.No_Comments_Found_for_order), labelsRepository));

        // onCreateView runs again each time the view is rebuilt, for example on return from the
        // back stack, so the rows of the old view are removed first to avoid duplicates.
        threads.clear();
        // With null ids no row is built, so the list stays empty.
        if (shipmentIds != null) {
            for (long shipmentId : shipmentIds) {
                threads.add(getThreadHead(shipmentId));
            }
        }
        // The stored int becomes text, for example 42 becomes "42"; the same string is sent as the
        // request's toEntity id and given to the adapter.
        String userId = String.valueOf(preferencesManager.readInt("DELIVERY_MEDIUM_ID"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MessageListAdapter(getContext(), threads, clientPropertyRepository, labelsRepository, this, messageType, userId);
        recyclerView.setAdapter(adapter);
        // The adapter is already set by now, so a reply that arrives finds it non-null and can
        // refresh it.
        if (shipmentIds != null) {
            for (long shipmentId : shipmentIds) {
                loadNewestComment(shipmentId, userId);
            }
        }
        // Every id gets a placeholder row at once, so the empty state shows only when no ids were
        // passed; later replies never change this visibility.
        llEmptyState.setVisibility(threads.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(threads.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    /**
     * A row for one order of the club, named by its order number. Until the order's newest comment
     * is known, or when the order has none, the row carries the adapter's "temp_id" placeholder
     * message.
     */
    public final MessageModel getThreadHead(long shipmentId) {
        // A null lookup result makes the row's name fall back to the id as text, for example 1057
        // gives "1057".
        ShipmentLocationDTOsBean shipmentLocation = shipmentLocationRepository.getShipmentLocationByShipmentDetailID(shipmentId);
        // The JSON built here is turned into a MessageModel by Gson, so its key names must match
        // the JSON names of MessageModel's fields.
        JSONObject thread = new JSONObject();
        try {
            thread.put("entityId", String.valueOf(shipmentId));
            thread.put("entityName", shipmentLocation != null ? shipmentLocation.getClientShipmentId() : String.valueOf(shipmentId));
            thread.put("messageId", "temp_id");
            thread.put("messageBody", "");
            // A zero date and a zero unread count mark the row as having no message yet.
            thread.put("createdOnDate", 0L);
            thread.put("unreadCount", 0);
            thread.put("author", new JSONObject().put("entityId", "").put("entityName", "").put("entityType", "ORDER"));
        } catch (JSONException e) {
            // If a put fails, the object built so far is still converted, so the row may lack the
            // later fields.
            LoggerUtility.PrintTrace(e);
        }
        return new Gson().fromJson(thread.toString(), MessageModel.class);
    }

    /**
     * Asks the server for the order's comment thread, one message long, as the agent reads it,
     * and puts its newest message on the order's row.
     */
    public final void loadNewestComment(long shipmentId, String userId) {
        // The request names the order as the sender and the delivery medium id as the receiver.
        JSONObject request = new JSONObject();
        try {
            request.put("fromEntity", new JSONObject().put("entityId", String.valueOf(shipmentId)).put("entityType", "ORDER"));
            request.put("toEntity", new JSONObject().put("entityId", userId).put("entityType", "DELIVERYMEDIUM"));
        } catch (JSONException e) {
            LoggerUtility.PrintTrace(e);
        }
        // The size=1 and offset=0 query asks for a page of one message starting at the first one.
        apiDataSource.jsonObjectRequest(2, false, APIConstants.FETCH_MESSAGES + "?size=1&offset=0", request.toString(), new JsonCallBack() {
            @Override
            public void onError(APIError error) {
                // On error only a log line is written, and the row keeps its placeholder.
                LoggerUtility.e(_tag, "loadNewestComment : " + shipmentId);
            }

            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // optJSONObject and optJSONArray return null for a missing key, so a reply with no
                // data or no messageList ends without changes.
                JSONObject data = response.optJSONObject("data");
                JSONArray messages = data == null ? null : data.optJSONArray("messageList");
                if (messages == null || messages.length() == 0 || adapter == null) {
                    return;
                }
                // The row keeps the order it names; its message becomes the newest comment.
                for (int i = 0; i < threads.size(); i++) {
                    MessageModel row = threads.get(i);
                    if (String.valueOf(shipmentId).equals(row.getEntityId())) {
                        // The server's first message is changed in place: its entityId and
                        // entityName are overwritten with the row's values before it is parsed.
                        JSONObject newest = messages.getJSONObject(0).put("entityId", row.getEntityId()).put("entityName", row.getEntityName());
                        threads.set(i, new Gson().fromJson(newest.toString(), MessageModel.class));
                    }
                }
                // The same list is passed back, so the adapter gets the rows with the replaced
                // elements.
                adapter.notifyDataUpdate(threads);
            }
        });
    }

    @Override
    public void onMessageClickListener(Long entityId, String entityName, int unreadCount) {
        // A row without an id opens nothing.
        if (entityId == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), MessagesActivity.class);
        intent.putExtra("IS_DATA_LOADING", false);
        intent.putExtra(NorvaLiaConstants.shipmentIdkey, entityId.longValue());
        intent.putExtra("ENTITYNAME", entityName);
        intent.putExtra("UNREAD_COUNT", unreadCount);
        intent.putExtra("FROM", messageType);
        // The value is true only for a source equal to "DETAILS", ignoring case; a null source
        // gives false, since equalsIgnoreCase returns false for null.
        intent.putExtra("FROM_CLUBBED_ORDER", "DETAILS".equalsIgnoreCase(source));
        CommonUtility.startActivity(getActivity(), intent);
    }

    @Override
    public void onTextSearch(boolean isSearch) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard skips unbinding when onCreateView never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
