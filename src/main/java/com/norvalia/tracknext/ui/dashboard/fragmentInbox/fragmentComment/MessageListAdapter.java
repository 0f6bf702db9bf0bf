/*
 * Shows inbox conversations as rows with an author-prefixed latest message, a time, an unread
 * count, an attachment icon and a sender-type icon, and filters them by a search string. The
 * constructor and notifyDataUpdate both sort the incoming list newest first and make it both the
 * full list mData and the shown list mDataFiltered, so the two are the same object. getFilter
 * builds a subset of mData, and publishResults swaps it into mDataFiltered, tells the listener
 * whether anything matched, and redraws. Tapping a row reports its entity id, name and unread
 * count to the MessageClickListener.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInbox.fragmentComment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.MessageModel;
import com.norvalia.tracknext.interfaces.MessageClickListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment.OrderCommentAdapter;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ChatHeadViewHolder> implements Filterable {

    public static final String TAG = MessageListAdapter.class.getSimpleName();

    private Context mContext;
    /**
     * The rows currently shown, either mData itself or a filtered subset of it; getItemCount and
     * onBindViewHolder read only this list.
     */
    private LinkedList<MessageModel> mDataFiltered;
    /**
     * Full list that every filter run searches.
     */
    private LinkedList<MessageModel> mData;
    private ClientPropertyRepository clientPropertyRepository;
    private LabelsRepository labelsRepository;
    private String searchQueryString;
    private MessageClickListener messageClickListener;
    private InboxFragment.MESSAGE_TYPE mMessageType;
    private String mUserId;

    public MessageListAdapter(Context context, LinkedList<MessageModel> data, ClientPropertyRepository clientPropertyRepository, LabelsRepository labelsRepository, MessageClickListener listener, InboxFragment.MESSAGE_TYPE messageType, String userId) {
        mContext = context;
        // Sorts the caller's list in place, descending by creation time, so position 0 is the
        // newest message. For example, times 100, 300 and 200 end up as 300, 200, 100. A null
        // creation date makes Long.compareTo throw.
        Collections.sort(data, new Comparator<MessageModel>() {
            @Override
            public int compare(MessageModel lhs, MessageModel rhs) {
                return rhs.getCreatedOnDate().compareTo(lhs.getCreatedOnDate());
            }
        });
        mData = data;
        mDataFiltered = data;
        this.clientPropertyRepository = clientPropertyRepository;
        this.labelsRepository = labelsRepository;
        this.messageClickListener = listener;
        mMessageType = messageType;
        mUserId = userId;
    }

    @Override
    public int getItemCount() {
        return mDataFiltered.size();
    }

    @Override
    public ChatHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chathead, parent, false);
        return new ChatHeadViewHolder(view);
    }

    /**
     * Replaces both lists with the new one and discards any filter in effect, so the full list
     * shows until the next filter run.
     */
    public void notifyDataUpdate(LinkedList<MessageModel> messageModels) {
        LoggerUtility.e(TAG, "notifyDataUpdate: " + messageModels.size() + " " + mMessageType.name());
        Collections.sort(messageModels, new Comparator<MessageModel>() {
            @Override
            public int compare(MessageModel lhs, MessageModel rhs) {
                return rhs.getCreatedOnDate().compareTo(lhs.getCreatedOnDate());
            }
        });
        mData = messageModels;
        mDataFiltered = messageModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ChatHeadViewHolder holder, int position) {
        // Guards against a position past the end of the current list; in that case the holder
        // keeps whatever it showed before.
        if (position < mDataFiltered.size()) {
            final MessageModel messageModel = mDataFiltered.get(position);
            String authorName;
            // Rows written by the current user show a localized You label instead of the author
            // name, and the id comparison ignores case.
            if (messageModel.getAuthor().getEntityId().equalsIgnoreCase(mUserId))
                authorName = CommonUtility.getLabel("You", mContext.getResources().getString(R.string.You), labelsRepository);
            else
                authorName = messageModel.getAuthor().getEntityName();

            String messageBody;
            if (TextUtils.isEmpty(messageModel.getMessageBody()))
                messageBody = "";
            else
                messageBody = messageModel.getMessageBody();

            LoggerUtility.i(TAG, "messageModel.getTags() : " + messageModel.getTags());
            // Example: a row from the current user with body Done shows as the You label, a colon
            // and a space, then the tag-processed Done.
            messageBody = authorName + ": " + OrderCommentAdapter.getTaggedMessageBody(mContext, messageBody, messageModel.getTags(), false);


            // The icon depends first on the adapter's message type: COMMENT lists always use the
            // order icon. Otherwise, an author of type WEBUSER, matched ignoring case, gets the
            // web icon, and any other or null type gets the mobile icon.
            if (mMessageType.equals(InboxFragment.MESSAGE_TYPE.COMMENT))
                holder.ivMessageType.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_order_box));
            else if (messageModel.getAuthor().getEntityType() != null && messageModel.getAuthor().getEntityType().equalsIgnoreCase("WEBUSER"))
                holder.ivMessageType.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_web_user));
            else
                holder.ivMessageType.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mobile_user));

            holder.tvHeader.setText(messageModel.getEntityName());
            holder.tvUnreadCount.setText(String.valueOf(messageModel.getUnreadCount()));

            // Holders are reused for other rows, so both branches set visibility explicitly
            // instead of only showing the icon.
            if (messageModel.getAttachments() != null && !messageModel.getAttachments().isEmpty() && messageModel.getAttachments().size() > 0) {
                holder.ivAttachment.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_attachment_rotated));
                holder.ivAttachment.setVisibility(View.VISIBLE);
            } else {
                holder.ivAttachment.setVisibility(View.GONE);
            }

            if (messageModel.getMessageId().equalsIgnoreCase("temp_id")) {
                // Placeholder entry: the selected order has no comments yet
                holder.tvHeader.setTypeface(Typeface.create(holder.tvHeader.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                // The placeholder hides the time and the unread count and shows a localized
                // no-comments text in grey italics in place of a message.
                holder.tvUnreadCount.setVisibility(View.INVISIBLE);
                holder.tvTime.setVisibility(View.INVISIBLE);
                holder.tvLatestText.setText(CommonUtility.getLabel("NO_COMMENTS", mContext.getResources().getString(R.string.No_Comments_Found_for_order), labelsRepository));
                holder.tvLatestText.setTextColor(ContextCompat.getColor(mContext, R.color.warm_grey));
                holder.tvLatestText.setTypeface(holder.tvLatestText.getTypeface(), Typeface.ITALIC);
            } else {
                if (messageModel.getUnreadCount() > 0) {
                    holder.tvHeader.setTypeface(holder.tvHeader.getTypeface(), Typeface.BOLD);
                    holder.tvLatestText.setTypeface(holder.tvLatestText.getTypeface(), Typeface.BOLD);
                    holder.tvUnreadCount.setVisibility(View.VISIBLE);
                } else {
                    // A NORMAL typeface is derived with Typeface.create because a recycled holder
                    // may carry a bold typeface, and setTypeface with style NORMAL keeps whatever
                    // typeface it is given.
                    holder.tvHeader.setTypeface(Typeface.create(holder.tvHeader.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    holder.tvLatestText.setTypeface(Typeface.create(holder.tvLatestText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    holder.tvUnreadCount.setVisibility(View.INVISIBLE);
                }
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(getCustomDate(clientPropertyRepository, messageModel.getCreatedOnDate()));
                // The color is reset to black because a reused holder may have shown the grey
                // placeholder text.
                holder.tvLatestText.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                holder.tvLatestText.setText(messageBody);
            }

            holder.rlChatHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Long.parseLong requires entityId to be a decimal number, or the tap throws
                    // NumberFormatException; placeholder rows get this listener too.
                    messageClickListener.onMessageClickListener(Long.parseLong(messageModel.getEntityId()), messageModel.getEntityName(), messageModel.getUnreadCount());
                }
            });

        }
    }

    /**
     * Always formats the time of day, then prefixes the Today label, the Yesterday label or the
     * full date in the user's format. Example: a message from yesterday at 09:00 plus
     * DAY_IN_MILLIS lands on 09:00 today, so isToday picks the yesterday branch and the result is
     * the Yesterday label, a comma and the time. The date format uses the clientPropertyRepository
     * parameter, not the field.
     */
    public final String getCustomDate(ClientPropertyRepository clientPropertyRepository, Long timeInMilli) {
        String dateFormat = DateUtility.getTimeInUserSettingFormat(mContext, timeInMilli);

        if (DateUtils.isToday(timeInMilli)) {
            dateFormat = CommonUtility.getLabel("TODAY", mContext.getResources().getString(R.string.TODAY), labelsRepository) + ", " + dateFormat;
        } else if (DateUtils.isToday(timeInMilli + DateUtils.DAY_IN_MILLIS)) {//yesterday
            dateFormat = CommonUtility.getLabel("Yesterday", mContext.getResources().getString(R.string.Yesterday), labelsRepository) + ", " + dateFormat;
        } else {
            dateFormat = DateUtility.getDateInUserSettingFormat(mContext, timeInMilli, clientPropertyRepository) + ", " + dateFormat;
        }
        return dateFormat;
    }

    /**
     * Looks up the row's subviews once per inflated view, so binding does not repeat the lookups.
     */
    public static class ChatHeadViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlChatHead;
        public TextView tvHeader, tvTime, tvUnreadCount, tvLatestText;
        public ImageView ivMessageType, ivAttachment;

        public ChatHeadViewHolder(View v) {
            super(v);
            rlChatHead = v.findViewById(R.id.rlChatHead);
            ivMessageType = v.findViewById(R.id.ivMessageType);
            tvHeader = v.findViewById(R.id.tvHeader);
            tvTime = v.findViewById(R.id.tvTime);
            tvLatestText = v.findViewById(R.id.tvLatestText);
            tvUnreadCount = v.findViewById(R.id.tvUnreadCount);
            ivAttachment = v.findViewById(R.id.ivAttachment);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs off the main thread, and publishResults runs on it.
                String charString = charSequence.toString();
                LinkedList<MessageModel> result;

                // An empty query returns mData itself, which restores the full list.
                if (charString.isEmpty()) {
                    result = mData;
                } else {
                    LinkedList<MessageModel> filteredList = new LinkedList<>();
                    for (MessageModel row : mData) {
                        // A row with a null author name or entity name throws here, is
                        // logged, and is left out of the results.
                        try {
                            String content = row.getMessageBody() == null ? "" : row.getMessageBody().toLowerCase();
                            String author = row.getAuthor().getEntityName().toLowerCase();
                            String refOrderId = row.getEntityName().toLowerCase();

                            // Matching is a case-insensitive substring search over the body, the
                            // author name and the row's entity name; for the query ab, a body of
                            // About matches.
                            if (content.contains(charString.toLowerCase()) || author.contains(charString.toLowerCase()) || refOrderId.contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        } catch (Exception e) {
                            LoggerUtility.w(TAG, e.getMessage());
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result list becomes the shown list, and the listener learns whether any row
                // matched, for example false for a query with no hits.
                mDataFiltered = (LinkedList<MessageModel>) filterResults.values;
                if (mDataFiltered.size() > 0) {
                    messageClickListener.onTextSearch(true);
                } else {
                    messageClickListener.onTextSearch(false);
                }

                notifyDataSetChanged();
            }
        };
    }
}
